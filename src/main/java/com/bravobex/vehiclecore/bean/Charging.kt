/*
 * Records one charging session's start and end times and state of charge, as java.io.Serializable.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class Charging(
    val startTime: Long,
    val endTime: Long,
    val startSoc: Int,
    val endSoc: Int,
) : Serializable
