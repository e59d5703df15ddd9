/*
 * Carries a VIN, an on/off flag and a list of schedule IDs as one Serializable request.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class PreCoolScheduleSwitchRequest(
    val active: Boolean,
    val scheduleIds: Array<String>,
    val vin: String
)  : Serializable
