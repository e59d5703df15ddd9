/*
 * Pairs summary driving statistics with their date type, model code and vin, all nullable.
 */
package com.bravobex.vehiclecore.bean

data class DrivingStatisticsSummaryInfoResponse(
    val dateType: String? = null,
    val modelCode: String? = null,
    val summaryStatsBo: DrivingStatisticsSummaryStatsBoResponse? = null,
    val vin: String? = null
)
