/*
 * Serializable holder of two switch flags and an optional CarFreeScheduleBean list, defaulting to
 * false or null.
 */
package com.bravobex.vehiclecore.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CarFreeDetailBean(var preCoolingSMSSwitch: Boolean? = false, var preCoolingSwitch: Boolean? = false, var schedules: List<CarFreeScheduleBean>? = null) : Serializable
