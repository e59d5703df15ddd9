/*
 * Pairs a VIN with a single Boolean switch flag as a Serializable value.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class PreCoolSwitchRequest(
    val proCoolingSwitch: Boolean,
    val vin: String
) :Serializable
