/*
 * Sort settings for posts; type defaults to "0" and order to "1".
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class PostsSortParam(
    @SerializedName("type")
    val type: String? = "0",
    @SerializedName("order")
    val order: String? = "1"
)
