/*
 * Paging parameters for a child special column; every field is nullable and defaults to null.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class SpecialColumnChildPageParam(
    @SerializedName("childSpecialColumnId")
    val childSpecialColumnId: String? = null,
    @SerializedName("pageNum")
    val pageNum: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null
)
