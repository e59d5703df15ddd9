/*
 * Carries a temperature and an operation time as nullable strings, readable by Gson,
 * kotlinx.serialization and Java serialization.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so the bean can be built empty.
 */
@Serializable
data class ComfortModelBean(
    @SerializedName("temperature")
    var temperature: String? = null,
    @SerializedName("operationTime")
    var operationTime: String? = null,
) : java.io.Serializable
