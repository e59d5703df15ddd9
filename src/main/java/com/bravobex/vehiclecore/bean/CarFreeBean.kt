/*
 * Serializable holder of two switches and a remind time, all nullable, defaulting to false or 0.
 */
package com.bravobex.vehiclecore.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CarFreeBean(var careFreeSwitch: Boolean? = false, var nearestRemindTime: Long? = 0, var proCoolingSwitch: Boolean? = false) : Serializable
