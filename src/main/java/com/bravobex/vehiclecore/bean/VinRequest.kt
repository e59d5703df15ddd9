/*
 * Request that holds an optional VIN and gwId, both defaulting to null.
 */
package com.bravobex.vehiclecore.bean

data class VinRequest(
    val vin: String? = null,
    val gwId: String? = null,
)
