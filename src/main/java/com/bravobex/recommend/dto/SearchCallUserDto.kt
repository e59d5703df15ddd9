/*
 * Keyword search body whose two paging fields are optional and default to null.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class SearchCallUserDto(
    @SerializedName("keyWords")
    val keyWords: String,
    @SerializedName("pageNum")
    val pageNum: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null
)
