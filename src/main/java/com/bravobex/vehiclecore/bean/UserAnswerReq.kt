/*
 * Answer payload; ids and score default to empty, textAnswer to null.
 */
package com.bravobex.vehiclecore.bean

data class UserAnswerReq(
    val questionId: String? = "",
    val questionOptionId: String? = "",
    val score: String? = "",
    val textAnswer: String? = null
)
