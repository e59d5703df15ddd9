/*
 * Holds chart bar entries, matching background entries and an optional x-axis configuration.
 */
package com.bravobex.vehicle.model

import com.github.mikephil.charting.data.BarEntry
import com.bravobex.vehicle.helper.ChartConfig

data class DrivingStatisticsBarData(
    val barList: List<BarEntry>,
    val bgList: List<BarEntry>,
    val xAxisConfig: ChartConfig?,
)
