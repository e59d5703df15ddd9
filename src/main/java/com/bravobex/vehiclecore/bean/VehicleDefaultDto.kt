/*
 * Requires vin; salesMarket is optional and defaults to empty when omitted.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class VehicleDefaultDto(
    val vin: String,
    val salesMarket: String? = "",
): Serializable
