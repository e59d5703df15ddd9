/*
 * Gson body for a paged query by gwId, carrying a collectType.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

/**
 * collectType defaults to "1" so callers may omit it; pageNo is sent as pageNum.
 */
data class DynamicRequestDto(
    @SerializedName("collectType")
    val collectType: String = "1",
    @SerializedName("gwId")
    val gwId: String? = null,
    @SerializedName("pageNum")
    val pageNo: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
)
