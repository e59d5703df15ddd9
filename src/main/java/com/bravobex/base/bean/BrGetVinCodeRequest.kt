/*
 * Carries a customer's surname, name and VIN as a BaseGetVinCodeRequest.
 */
package com.bravobex.base.bean

import java.io.Serializable

data class BrGetVinCodeRequest(
    val customerSurName: String,
    val customerName: String,
    val vin: String
) : BaseGetVinCodeRequest(), Serializable
