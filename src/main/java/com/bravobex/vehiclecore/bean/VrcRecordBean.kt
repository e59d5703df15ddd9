/*
 * Holds one page of record items with its paging counters, annotated for both Gson and
 * kotlinx.serialization; list has no default, so Kotlin callers must always pass it.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class VrcRecordBean(
    @SerializedName("list")
    var list: List<VrcRecordItem>?,
    @SerializedName("pageNum")
    var pageNum: Int = 0,
    @SerializedName("pageSize")
    var pageSize: Int = 0,
    @SerializedName("pages")
    var pages: Int = 0,
    @SerializedName("total")
    var total: Int = 0
)
