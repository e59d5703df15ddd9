/*
 * Request body that pairs a VIN with a date type and an optional local date.
 */
package com.bravobex.vehiclecore.bean

data class VehicleDrivingStatisticsRequest(
    val dateType: String,
    val localDate: String?,
    val vin: String
)
