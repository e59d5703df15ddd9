/*
 * Holds a survey task response; every field is nullable and defaults to null, so a payload missing
 * a key leaves that field null.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Annotated for both kotlinx.serialization and Gson, which read the same JSON keys.
 */
@Serializable
data class GetTaskPullDownSurveyRes(
    // 任务id
    @SerializedName("taskId")
    var taskId: String? = null,
    // 名称
    @SerializedName("taskName")
    var taskName: String? = null,
    // 结果
    @SerializedName("taskStatus")
    var taskStatus: Boolean? = null,
    // （true：未超时）（false：超时）
    @SerializedName("timeLimit")
    var timeLimit: Boolean? = null,
    // 截止时间
    @SerializedName("taskEndTime")
    var taskEndTime: String? = null,
    // 章节
    @SerializedName("questions")
    var questions: MutableList<QuestionsRes>? = null,
) : java.io.Serializable
