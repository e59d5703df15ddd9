/*
 * One page of charge logs as the charge log query returns it.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ChargeLogsBean(
    @SerializedName("list")
    var list: List<ChargeLogsItem>? = null
)
