/*
 * Holds one appointment plan as mutable, nullable fields, read and written as JSON by Gson through
 * the @SerializedName keys, and also marked for kotlinx.serialization and java.io.Serializable.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists; repeatType starts at 1,
 * while the other integers start at 0.
 */
@Serializable
data class AppointmentPlan(
    @SerializedName("enabled")
    var enabled: Int? = 0,
    @SerializedName("isRepeat")
    var isRepeat: Int? = 0,
    @SerializedName("runTime")
    var runTime: Int? = 0,
    @SerializedName("planId")
    var planId: String? = null,
    @SerializedName("repeatType")
    var repeatType: Int? = 1,
    @SerializedName("intervalTime")
    var intervalTime: Int? = 0,
    @SerializedName("lowGasNotice")
    var lowGasNotice: Int? = 0,
    @SerializedName("lowGasThreshold")
    var lowGasThreshold: Int? = 0,
    @SerializedName("endTime")
    var endTime: String? = null,
    @SerializedName("startTime")
    var startTime: String? = null,
    @SerializedName("temperature")
    var temperature: Int? = 0,
) : java.io.Serializable
