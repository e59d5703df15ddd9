/*
 * Holds one charge log's nullable start and end time strings for JSON mapping.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ChargeLogsItem(
    @SerializedName("endTime")
    var endTime: String?,
    @SerializedName("startTime")
    var startTime: String?
)
