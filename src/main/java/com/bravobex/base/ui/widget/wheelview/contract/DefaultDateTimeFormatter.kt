/*
 * Gives the month-time wheel its text: days, hours and minutes are zero-padded to two digits, and
 * the label is always empty. The hour depends on wheelLayout's 12-hour mode, which is read on
 * every call, so a mode change shows on the next format.
 */
package com.bravobex.base.ui.widget.wheelview.contract

import com.bravobex.base.ui.widget.wheelview.bean.MonthDayBean
import com.bravobex.base.ui.widget.wheelview.widget.MonthTimeWheelLayout

class DefaultDateTimeFormatter(var wheelLayout: MonthTimeWheelLayout) :
    DateTimeFormatter {

    override fun formatDay(day: MonthDayBean): String {
        return if (day.day < 10) {
            "0${day.day}"
        } else {
            "${day.day}"
        }
    }

    override fun formatLabel(day: MonthDayBean): String {
        return ""
    }

    override fun formatHour(hour: Int): String {
        var hour = hour
        if (wheelLayout.isHour12Mode) {
            // In 12-hour mode, hours above 12 drop by 12, 0 becomes 12 and the rest stay as they
            // are: 13 gives "01", 12 gives "12", 0 gives "12" and 5 gives "05".
            val selectedHour = if (hour == 0) 24 else hour
            hour = if (selectedHour > 12) selectedHour - 12 else selectedHour
        }
        return if (hour < 10) "0$hour" else "$hour"
    }

    override fun formatMinute(minute: Int): String {
        return if (minute < 10) "0$minute" else "$minute"
    }

}
