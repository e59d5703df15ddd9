/*
 * Pairs the Y-axis and X-axis settings for one chart.
 */
package com.bravobex.vehicle.helper

data class ChartConfig(
    val yConfig: YAxisConfig,
    val xConfig: XAxisConfig
)
