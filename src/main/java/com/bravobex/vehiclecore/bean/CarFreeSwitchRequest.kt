/*
 * Immutable Serializable payload pairing a switch state with the vehicle VIN it targets.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class CarFreeSwitchRequest(val careFreeSwitch: Boolean, val vin: String) : Serializable
