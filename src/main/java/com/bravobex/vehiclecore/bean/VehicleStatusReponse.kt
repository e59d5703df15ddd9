/*
 * Serializable pairing of a VIN with its charge status object.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class VehicleStatusReponse(
    val vehicleSts: VehicleChargeStatus,
    val vin: String
) : Serializable
