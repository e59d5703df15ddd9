/*
 * Filters for a post query sent as JSON; platformType is "2" unless the constructor is given
 * another value.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class PostQueryParam(
    @SerializedName("gwId")
    val gwId: String? = null,
    @SerializedName("postCare")
    val postCare: String? = null,
    @SerializedName("platformType")
    val platformType: String? = "2",
    @SerializedName("classifyType")
    val classifyType: String? = null,
    @SerializedName("postType")
    val postType: String? = null
)
