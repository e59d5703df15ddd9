/*
 * Serializable request holding last and first name, VIN and certificate number, extending
 * BaseBindVehicleRequest.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class SaBindVehicleRequest(val lastName: String, val firstName: String, val vin: String,
                                val certificateNumber: String) : BaseBindVehicleRequest(), Serializable
