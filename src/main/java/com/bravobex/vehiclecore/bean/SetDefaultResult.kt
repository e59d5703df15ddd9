/*
 * Outcome of a set-default call: success flag, optional message and vehicle id.
 */
package com.bravobex.vehiclecore.bean

data class SetDefaultResult(
    val isSuccess: Boolean,
    val message: String? = null,
    val vehicleId: String? = null
)
