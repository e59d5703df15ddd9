/*
 * Holds one child question of a task (its type, task id, title and answer options) for Gson,
 * kotlinx.serialization and Java serialization.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be missing from the input.
 */
@Serializable
data class ChildQuestionsRes(
    @SerializedName("questionType")
    var questionType: String? = null, //问答题类型
    @SerializedName("taskId")
    var taskId: String? = null,//任务id
    @SerializedName("questionTitle")
    var questionTitle: String? = null,//问答题标题
    @SerializedName("questionOptions")
    var questionOptions: MutableList<QuestionOptionsRes>? = null,//问答题答案
) : java.io.Serializable
