package com.bravobex.vehicle.helper

/**
 *      Y轴的数据内容
 * @param labels：Y轴的数据
 * @param minUnit：y最小单位
 * @param maxDisplayValue：y预显示最大值
 * @param realMaxValue：数据中的真实最大值
 * @param isTop：统计显示的最大值是不是数据中的最大值
 */
data class YAxisConfig(
    val labels: List<Float>,
    val minUnit: Float,
    val maxDisplayValue: Float,
    val realMaxValue: Float = 0f,
    val isTop: Boolean = false
)
