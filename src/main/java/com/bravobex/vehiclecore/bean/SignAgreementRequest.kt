/*
 * Serializable request; vehicleCenterId and vin are var, so callers may set them after
 * construction.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class SignAgreementRequest(
    val vehicleId: String,
    val protocolType: String,
    val signAgreement: String,
    var vehicleCenterId: String = "",
    val updateVersion: Boolean = false,
    val country: String? = null,
    var vin: String? = null,
) :Serializable
