package com.bravobex.vehicle.helper

/**
 * @param labels：X轴的数据
 */
data class XAxisConfig(
    val labels: List<String>
)
