/*
 * Holds a VIN and a Boolean SMS switch flag as a Serializable value.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class PreCoolSmsSwitchRequest(
    val proCoolingSMSSwitch: Boolean,
    val vin: String
) : Serializable
