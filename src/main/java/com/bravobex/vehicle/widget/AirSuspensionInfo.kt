package com.bravobex.vehicle.widget

/**
 * The air-suspension card: the height status the vehicle reports.
 */
data class AirSuspensionInfo(var status: String? = null)
