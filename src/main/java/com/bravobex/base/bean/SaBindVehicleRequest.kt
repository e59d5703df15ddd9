/*
 * Binding request holding name, vin and certificateNumber; extends BaseBindVehicleRequest,
 * Serializable.
 */
package com.bravobex.base.bean

import java.io.Serializable

data class SaBindVehicleRequest(
    val lastName: String,
    val firstName: String,
    val vin: String,
    val certificateNumber: String
) : BaseBindVehicleRequest(), Serializable
