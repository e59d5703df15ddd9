/*
 * Holds one dated set of driving statistics, with every value a nullable string that stays null
 * when it is not supplied.
 */
package com.bravobex.vehiclecore.bean

data class DrivingStatisticsDetailInfoStatsBoResponse(
    val avgSpeed: String? = null,
    val date: String? = null,
    val maxSpeed: String? = null,
    val onTimeRatio: String? = null,
    val totalElectricMotorOnTime: String? = null,
    val totalEngineOnTime: String? = null,
    val totalMileage: String? = null,
    val totalTripTime: String? = null,
    val tripCount: String? = null
)
