/*
 * Vehicle update payload: the VIN is required, while name, number and sort may be null.
 */
package com.bravobex.vehiclecore.bean

data class CarInfoUpdateRequest(
    val vehicleName: String?,
    val vehicleNumber: String?,
    val vin: String,
    val sort: String?,
)
