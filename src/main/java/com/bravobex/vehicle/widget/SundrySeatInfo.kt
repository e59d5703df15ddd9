/*
 * Holds text values per SeatPosition with an on flag, an optional mode and a vin.
 */
package com.bravobex.vehicle.widget

data class SundrySeatInfo(var seatData: Map<SeatPosition, String?> = mapOf(), var on: Boolean = false, var mode: String? = null, var vin: String? = null)
