package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * 取消订单
 */
data class CancelOrderRequest(
    val cancelCause: String? = null,
    val taskId: String? = null
) : Serializable
