/*
 * Pairs an optional date string with an optional list of DayInfo entries.
 */
package com.bravobex.base.bean

data class DateInfo(
    var date: String? = null,
    var list: List<DayInfo>? = null
)
