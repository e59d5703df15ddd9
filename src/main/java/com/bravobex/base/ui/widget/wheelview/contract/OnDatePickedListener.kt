/*
 * Told the year, month and day a date picker holds when it is confirmed.
 */
package com.bravobex.base.ui.widget.wheelview.contract

interface OnDatePickedListener {

    fun onDatePicked(year: Int, month: Int, day: Int)
}
