/*
 * Holds one page of charge station results, read from JSON under the Gson names shown.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ChargeStationBean(
    @SerializedName("pageData")
    var pageData: List<ChargeStationItem>?,
    @SerializedName("pageIndex")
    var pageIndex: Int = 0,
    @SerializedName("pageSize")
    var pageSize: Int = 0
)
