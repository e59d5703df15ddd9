/*
 * Pairs a gwId with paging values for Gson.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

/**
 * pageNo maps to the JSON key pageNum, and all fields default to null.
 */
data class GwIdPageParam(
    @SerializedName("gwId")
    val gwId: String? = null,
    @SerializedName("pageNum")
    val pageNo: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
)
