/*
 * Request parameters whose defaults are the LOVE_CAR channel, status true and type "1".
 */
package com.bravobex.vehiclecore.bean

data class GetTaskPullDownSurveyReq(
    val channelType: String = "LOVE_CAR",
    val taskStatus: Boolean = true,
    val taskType: String = "1"
)
