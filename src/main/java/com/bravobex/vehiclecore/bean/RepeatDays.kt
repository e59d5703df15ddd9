/*
 * Describes one selectable repeat weekday, with string resource ids for its full and short labels.
 */
package com.bravobex.vehiclecore.bean

import androidx.annotation.StringRes

data class RepeatDays(
    @StringRes val title: Int,
    var isChoose: Boolean = false,
    var weekDays: Int,
    @StringRes val shortTitle: Int,
    var paramField: String = ""
)
