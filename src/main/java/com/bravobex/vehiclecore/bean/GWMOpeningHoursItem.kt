/*
 * Holds one opening-hours entry as three nullable strings; the SerializedName keys equal the
 * property names, so Gson and kotlinx.serialization expect identical JSON.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GWMOpeningHoursItem(
    @SerializedName("openingHour")
    var openingHour:String?,
    @SerializedName("closingHour")
    var closingHour:String?,
    @SerializedName("dayInterval")
    var dayInterval:String?,
): java.io.Serializable
