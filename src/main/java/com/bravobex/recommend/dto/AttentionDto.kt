/*
 * Holds two nullable gwId strings, gwId and followGwId, for Gson serialization.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class AttentionDto(
    @SerializedName("gwId")
    val gwId: String? = null,
    @SerializedName("followGwId")
    val followGwId: String? = null,
)
