/*
 * Holds one question parsed from JSON, with optional nested child questions and options; every
 * field defaults to null, so absent keys stay null.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
open class QuestionsRes(
    @SerializedName("questionType") var questionType: String? = null,
    @SerializedName("taskId") var taskId: String? = null,
    @SerializedName("questionTitle") var questionTitle: String? = null,
    @SerializedName("childQuestions") var childQuestions: List<ChildQuestionsRes>? = null,
    @SerializedName("questionOptions") var questionOptions: List<QuestionOptionsRes>? = null,
    @SerializedName("wordMax") var wordMax: String? = null
) : java.io.Serializable {

    /**
     * Known questionType values; the field is plain text and can hold any other string.
     */
    companion object {
        const val QUESTION_TYPE_TEXT: String = "TEXT"

        const val QUESTION_TYPE_RATINGSCALE: String = "RATINGSCALE"
    }
}
