/*
 * The four metrics a driving-statistics detail page can show. The summary page passes getCode()
 * as the route parameter driving_statistics_code; the detail page reads it back with safeValueOf.
 */
package com.bravobex.vehicle.ui.activity

enum class VehicleDrivingStatisticsDetailType(private val code: String) {
    averageSpeed("averageSpeed"),
    drivingDistance("drivingDistance"),
    numberOfTrips("numberOfTrips"),
    tripDuration("tripDuration");

    fun getCode(): String = code

    companion object {
        /** The metric with the given code, or null for an unknown or missing code. */
        fun safeValueOf(code: String?): VehicleDrivingStatisticsDetailType? = values().firstOrNull { it.code == code }
    }
}
