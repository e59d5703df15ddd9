/*
 * Formats the day-month, month-year and single-month labels of the driving statistics in the
 * order of the selected language: languages that write the month first (Chinese, Japanese,
 * Korean) get numeric month/day and year/month, all others get the day or the year around the
 * month's name. An empty day or month gives an empty label.
 */
package com.bravobex.vehicle.utils

import com.bravobex.base.utils.LanguageUtil

object MultiLangDateFormatter {

    private fun monthFirst(): Boolean = LanguageUtil.getSelectedLocale().language in listOf("zh", "ja", "ko")

    /** "5 March", or "3/5" where the month comes first. */
    fun formatDayMonth(day: String, month: String, monthString: String): String {
        if (day.isEmpty() || month.isEmpty()) return ""
        return if (monthFirst()) "$month/$day" else "$day $monthString"
    }

    /** "March 2024", or "2024/3" where the month comes first. */
    fun formatMonthYear(month: String, monthString: String, year: String): String {
        if (month.isEmpty()) return ""
        return if (monthFirst()) "$year/$month" else "$monthString $year"
    }

    /** "March", or "3" where the month comes first. */
    fun formatSingleMonth(month: String, monthString: String): String {
        if (month.isEmpty()) return ""
        return if (monthFirst()) month else monthString
    }
}
