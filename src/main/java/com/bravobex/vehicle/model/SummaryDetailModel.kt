/*
 * Groups four nullable summary detail sections that are shown together.
 */
package com.bravobex.vehicle.model

data class SummaryDetailModel(
    val average: SummaryDetailInfoModel?,
    val drivingDistance: SummaryDetailInfoModel?,
    val tripDuration: SummaryDetailInfoModel?,
    val numberOfTrips: SummaryDetailInfoModel?
)
