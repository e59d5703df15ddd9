/*
 * Told the month, day, hour and minute chosen on the month-time wheels (month and day are -1 when
 * only hour and minute are shown).
 */
package com.bravobex.base.ui.widget.wheelview.contract

interface OnDateTimeSelectedListener {

    fun onTimeSelected(month: Int, day: Int, hour: Int, minute: Int)
}
