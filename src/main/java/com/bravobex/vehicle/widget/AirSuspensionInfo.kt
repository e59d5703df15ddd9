package com.bravobex.vehicle.widget

/**
 * Air-suspension card state: the vehicle's air-suspension height value.
 */
data class AirSuspensionInfo(var status: String?)
