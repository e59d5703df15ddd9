/*
 * Told the year, month and day chosen in a date picker dialog.
 */
package com.bravobex.base.ui.widget.wheelview.contract

interface OnDateSelectedListener {

    fun onDateSelected(year: Int, month: Int, day: Int)
}
