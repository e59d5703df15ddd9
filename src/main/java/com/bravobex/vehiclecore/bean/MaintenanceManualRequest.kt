/*
 * Groups brand, series, country and language values for a maintenance manual query.
 */
package com.bravobex.vehiclecore.bean

data class MaintenanceManualRequest(
        val brandCode: String,
        val seriesCode: String,
        val countryCode: String,
        val language: String
)
