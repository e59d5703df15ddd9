/*
 * Request carrying one required, non-null VIN on top of BaseGetVinCodeRequest.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class GetVinCodeRequest(
    val vin: String,
) : BaseGetVinCodeRequest(), Serializable
