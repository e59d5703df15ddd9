/*
 * One question's answer for Gson: its id plus the chosen option ids.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("questionId")
    val questionId: Int,
    @SerializedName("optionIds")
    val optionIds: MutableList<Int>
)
