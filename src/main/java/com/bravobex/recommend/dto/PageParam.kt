/*
 * Paging settings for Gson serialization; the property pageNo is read and written as the JSON key
 * pageNum.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class PageParam(
    @SerializedName("pageNum")
    val pageNo: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("version")
    val version: Int? = null,
)
