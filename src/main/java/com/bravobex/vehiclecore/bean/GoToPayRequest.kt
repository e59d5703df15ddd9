/*
 * Payment request for a task; only taskId is required, and payChannelNo defaults to "C001".
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class GoToPayRequest(
    val cardTokenId: String? = null,
    val frontCallBackUrl: String? = null,
    val payChannelNo: String? = "C001",
    val taskId: String,
) : Serializable
