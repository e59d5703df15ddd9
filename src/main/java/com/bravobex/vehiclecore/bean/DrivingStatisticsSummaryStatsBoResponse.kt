/*
 * Holds the same statistic fields as the dated detail class but without a date, each a nullable
 * string defaulting to null.
 */
package com.bravobex.vehiclecore.bean

data class DrivingStatisticsSummaryStatsBoResponse(
    val avgSpeed: String? = null,
    val maxSpeed: String? = null,
    val onTimeRatio: String? = null,
    val totalElectricMotorOnTime: String? = null,
    val totalEngineOnTime: String? = null,
    val totalMileage: String? = null,
    val totalTripTime: String? = null,
    val tripCount: String? = null
)
