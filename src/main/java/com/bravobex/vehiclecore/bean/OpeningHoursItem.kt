/*
 * Holds one nullable, mutable string per weekday, Sunday first, keyed sun through sat in JSON.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys, while kotlinx.serialization uses the property names, which
 * match them.
 */
@Serializable
data class OpeningHoursItem(
    @SerializedName("sun")
    var sun: String?,
    @SerializedName("mon")
    var mon: String?,
    @SerializedName("tue")
    var tue: String?,
    @SerializedName("wed")
    var wed: String?,
    @SerializedName("thu")
    var thu: String?,
    @SerializedName("fri")
    var fri: String?,
    @SerializedName("sat")
    var sat: String?
) : java.io.Serializable
