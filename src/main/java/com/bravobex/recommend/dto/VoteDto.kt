/*
 * Vote body with an integer id, a string pollId and a required list of Question entries.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class VoteDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("pollId")
    val pollId: String,
    @SerializedName("questions")
    val questions: List<Question>,
)
