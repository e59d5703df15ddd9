/*
 * The four driving-statistics charts and their y axes. calculateYAxisConfig picks a step that is
 * a whole multiple of the metric's unit for the period (km/h, km, hours, trips; larger units for a
 * year of monthly totals) so that three steps above 0 reach the largest value, and returns the
 * labels 0, step, 2 step, 3 step with 3 step as the top of the chart.
 */
package com.bravobex.vehicle.helper

import com.bravobex.vehicle.widget.DrivingStatisticsType
import kotlin.math.ceil

enum class DrivingStatisticsChatType {
    AverageSpeed,
    DrivingDistance,
    TripDuration,
    NumberOfTrips;

    private fun unit(timeType: DrivingStatisticsType): Float {
        val year = timeType == DrivingStatisticsType.YEAR
        return when (this) {
            AverageSpeed -> 20f
            DrivingDistance -> if (year) 100f else 10f
            TripDuration -> if (year) 10f else 1f
            NumberOfTrips -> if (year) 10f else 1f
        }
    }

    fun calculateYAxisConfig(values: FloatArray, timeType: DrivingStatisticsType): YAxisConfig {
        val unit = unit(timeType)
        val realMax = values.maxOrNull()?.coerceAtLeast(0f) ?: 0f
        // For example 95 km with a 10 km unit: 95 / 3 = 31.7, rounded up to 40, so 0, 40, 80, 120.
        val step = (ceil(realMax / 3 / unit) * unit).coerceAtLeast(unit)
        val labels = listOf(0f, step, step * 2, step * 3)
        return YAxisConfig(labels, unit, labels.last(), realMax)
    }
}

/**
 * The x labels a period shows: a month's chart keeps the label of every fifth day (1, 6, 11, ...)
 * and blanks the others so that 28 to 31 day numbers fit; the other periods keep them all.
 */
fun DrivingStatisticsType.calculateXCoinfg(config: XAxisConfig): XAxisConfig {
    if (this != DrivingStatisticsType.MONTH) return config
    return XAxisConfig(config.labels.mapIndexed { index, label -> if (index % 5 == 0) label else "" })
}
