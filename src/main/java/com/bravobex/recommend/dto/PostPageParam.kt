/*
 * Page number and page size for post queries, both null by default.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class PostPageParam(
    @SerializedName("pageNo")
    val pageNo: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
)
