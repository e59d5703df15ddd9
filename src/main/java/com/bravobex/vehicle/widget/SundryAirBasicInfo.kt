package com.bravobex.vehicle.widget

/**
 * Stored air-conditioning setting the card shows while the air conditioning is off: the set
 * temperature.
 */
data class SundryAirBasicInfo(var tvAirTempValue: String)
