/*
 * Wraps one nullable dynamic id as a Gson body.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class DynamicParam(
    @SerializedName("dynamicId")
    val dynamicId: String? = null,
)
