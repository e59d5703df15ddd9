/*
 * Where the driving statistics are shown: the summary page (Home, five bars per chart) or the
 * detail page of one metric (Detail, every day or month of the period).
 */
package com.bravobex.vehicle.model

enum class VehicleDrivingStatisticsPage {
    Home,
    Detail
}
