/*
 * Carries a customer's surname, name, VIN and verification code as a BaseBindVehicleRequest.
 */
package com.bravobex.base.bean

import java.io.Serializable

data class BindVehicleRequest(
    val customerSurName: String,
    val customerName: String,
    val vin: String,
    val verifyCode: String
) : BaseBindVehicleRequest(), Serializable
