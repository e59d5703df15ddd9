/*
 * Serializable seat data with operation mode, switch order, time and nullable per-seat values.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class Seat(
    val operationMode: String?,
    val switchOrder: String?,
    val operationTime: String?,
    val leftFront: String?,
    val rightFront: String?,
    val leftBack: String?,
    val rightBack: String?,
    val leftThirdRow: String? = null,
    val rightThirdRow: String? = null
) : Serializable
