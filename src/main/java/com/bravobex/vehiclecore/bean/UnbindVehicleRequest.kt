/*
 * Request body that carries only the vin, which cannot be null.
 */
package com.bravobex.vehiclecore.bean

data class UnbindVehicleRequest(
    val vin: String
)
