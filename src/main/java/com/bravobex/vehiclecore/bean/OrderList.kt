/*
 * Holds one page of order items and its paging counts, which are kept as nullable strings.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only pageData lacks a default, so callers must pass it, even if the value is null.
 */
@Serializable
data class OrderList(
    @SerializedName("pageIndex") var pageIndex: String? = null,
    @SerializedName("pageSize") var pageSize: String? = null,
    @SerializedName("totalCount") var totalCount: String? = null,
    @SerializedName("totalPage") var totalPage: String? = null,
    @SerializedName("pageData") var pageData: List<OrderItem>?
): java.io.Serializable
