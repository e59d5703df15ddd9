/*
 * Formats wheel-picker values: any day whose day-of-month equals today's reads as today and every
 * other day as tomorrow. The label is empty, and hours and minutes are zero-padded to two digits.
 */
package com.bravobex.vehicle.widget

import com.bravobex.base.ui.widget.wheelview.bean.MonthDayBean
import com.bravobex.base.ui.widget.wheelview.contract.DateTimeFormatter
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import java.util.Calendar

/**
 * 日期格式化
 *
 */
class FotaDateTimeFormatter : DateTimeFormatter {
    override fun formatDay(day: MonthDayBean): String {
        return if (day.day == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
            ResourceUtils.getString(R.string.base_today)
        } else {
            ResourceUtils.getString(R.string.base_tomorrow)
        }
    }

    override fun formatLabel(day: MonthDayBean): String {
        return ""
    }

    override fun formatHour(hour: Int): String {
        // For example 7 becomes "07" and 12 stays "12".
        return if (hour < 10) "0$hour" else "$hour"
    }

    override fun formatMinute(minute: Int): String {
        return if (minute < 10) "0$minute" else "$minute"
    }
}
