/*
 * Mutable month, day and label holder; equality is by reference, not value.
 */
package com.bravobex.base.ui.widget.wheelview.bean

class MonthDayBean(
        // month
        var month: Int,
        // Number of days in a month
        var day: Int,
        // Text display name
        var label: String
)
