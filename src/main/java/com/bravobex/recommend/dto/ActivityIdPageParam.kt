/*
 * Pairs an activity id with paging values for Gson.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

/**
 * pageNo is sent under the JSON key pageNum.
 */
data class ActivityIdPageParam(
    @SerializedName("activityId")
    val activityId: Int? = null,
    @SerializedName("pageNum")
    val pageNo: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
)
