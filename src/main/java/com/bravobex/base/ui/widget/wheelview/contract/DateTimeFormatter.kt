/*
 * Turns the values of the month-time wheels into text: the day item and its label, the hour and
 * the minute.
 */
package com.bravobex.base.ui.widget.wheelview.contract

import com.bravobex.base.ui.widget.wheelview.bean.MonthDayBean

interface DateTimeFormatter {

    fun formatDay(day: MonthDayBean): String

    fun formatLabel(day: MonthDayBean): String

    fun formatHour(hour: Int): String

    fun formatMinute(minute: Int): String
}
