/*
 * Gson body for liking or unliking a dynamic, where the companion fixes the type code.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

/**
 * type is a string code that the factories below set, so callers need not.
 */
data class DynamicLikeDto(
    @SerializedName("dynamicId")
    val dynamicId: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("authorId")
    val authorId: String? = null,
) {
    companion object {
        /**
         * Sets type to "1" for the like form.
         */
        fun like(dynamicId: String, authorId: String?): DynamicLikeDto {
            return DynamicLikeDto(
                dynamicId = dynamicId,
                type = "1",
                authorId = authorId,
            )
        }

        /**
         * Same shape as like but with type "0"; authorId may be null in both.
         */
        fun unLike(dynamicId: String, authorId: String?): DynamicLikeDto {
            return DynamicLikeDto(
                dynamicId = dynamicId,
                type = "0",
                authorId = authorId,
            )
        }
    }
}
