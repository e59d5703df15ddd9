/*
 * The four periods the driving statistics are shown for. type is the value the type popup hands
 * back and the detail fragments receive; code() is the date type sent in the statistics request;
 * itemName() is the display name shown in the popup, the summary label and the detail tabs.
 */
package com.bravobex.vehicle.widget

import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R

enum class DrivingStatisticsType(val type: String, private val nameRes: Int) {
    YESTERDAY("yesterday", R.string.ve_driving_statistics_yesterday),
    WEEK("week", R.string.ve_driving_statistics_week),
    MONTH("month", R.string.ve_driving_statistics_month),
    YEAR("year", R.string.ve_driving_statistics_year);

    fun itemName(): String = ResourceUtils.getString(nameRes)

    fun code(): String = type

    companion object {
        /**
         * The period whose type value is given, or null for an unknown or missing value.
         */
        fun safeTypeOf(type: String?): DrivingStatisticsType? = values().firstOrNull { it.type == type }

        /**
         * The period whose display name is given, or null for an unknown or missing name.
         */
        fun safeValueOf(name: String?): DrivingStatisticsType? = values().firstOrNull { it.itemName() == name }
    }
}
