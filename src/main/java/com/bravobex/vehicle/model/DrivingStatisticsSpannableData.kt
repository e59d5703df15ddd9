/*
 * Pairs an optional display value with its unit text.
 */
package com.bravobex.vehicle.model

data class DrivingStatisticsSpannableData(
    val value: String?,
    val unit: String
)
