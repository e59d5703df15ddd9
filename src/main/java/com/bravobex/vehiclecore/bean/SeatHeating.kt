/*
 * Holds two seat heating gear values as mutable nullable strings, defaulting to empty.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class SeatHeating(var seatId1Gear: String? = "",
                       var seatId2Gear: String? = "") : Serializable
