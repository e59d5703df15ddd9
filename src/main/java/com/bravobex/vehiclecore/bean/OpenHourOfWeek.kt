/*
 * Pairs nullable week and openHour strings, readable through Gson, kotlinx.serialization and Java
 * serialization alike.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OpenHourOfWeek(
    @SerializedName("week")
    var week: String?,
    @SerializedName("openHour")
    var openHour: String?
) : java.io.Serializable
