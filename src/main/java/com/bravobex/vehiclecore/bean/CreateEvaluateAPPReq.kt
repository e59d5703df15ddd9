/*
 * Request carrying a list of user answers plus channel, source, object and task fields that all
 * have defaults; taskId is nullable but defaults to an empty string.
 */
package com.bravobex.vehiclecore.bean

data class CreateEvaluateAPPReq(
    val channelType: String = "LOVE_CAR",
    val dataSource: String = "APP",
    val relatedObjectId: String = "1",
    val relatedObjectName: String = "LOVE_CAR",
    val taskId: String? = "",
    val taskType: String = "1",
    val userAnswers: List<UserAnswerReq> = ArrayList(),
)
