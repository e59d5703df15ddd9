/*
 * Holds one answer option of a question: its own id, the parent question's id, a display name and
 * a score, all as nullable strings.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON leave that field null.
 */
@kotlinx.serialization.Serializable
data class QuestionOptionsRes(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("questionId")
    var questionId: String? = null,
    @SerializedName("optionName")
    var optionName: String? = null,
    @SerializedName("optionScore")
    var optionScore: String? = null,
    ) : java.io.Serializable
