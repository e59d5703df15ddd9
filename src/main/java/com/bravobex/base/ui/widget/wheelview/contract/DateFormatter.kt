/*
 * Turns the year, month and day values of a date wheel into the text it shows.
 */
package com.bravobex.base.ui.widget.wheelview.contract

interface DateFormatter {

    fun formatYear(year: Int): String

    fun formatMonth(month: Int): String

    fun formatDay(day: Int): String
}
