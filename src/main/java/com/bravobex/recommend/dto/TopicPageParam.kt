/*
 * Nullable topic paging parameters; the property pageNo is carried under the JSON key pageNum.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class TopicPageParam(
    @SerializedName("pageNum")
    val pageNo: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("usable")
    val usable: String? = null
)
