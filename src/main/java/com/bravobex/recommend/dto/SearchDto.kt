/*
 * Search body where keywords and paging are required; only gwId may be left null.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class SearchDto(
    @SerializedName("keyWords")
    val keyWords: String,
    @SerializedName("pageNum")
    val pageNum: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("gwId")
    val gwId: String? = null
)
