/*
 * A calendar date held as year, month (1-based) and day, as the date wheels show and return it.
 */
package com.bravobex.base.ui.widget.wheelview.bean

import java.io.Serializable
import java.util.Calendar

class DateEntity : Serializable {
    var year = 0
    var month = 0
    var day = 0

    /**
     * Midnight at the start of this date in the default time zone.
     */
    fun toTimeInMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, day)
        return calendar.timeInMillis
    }

    companion object {

        fun target(year: Int, month: Int, day: Int): DateEntity {
            val entity = DateEntity()
            entity.year = year
            entity.month = month
            entity.day = day
            return entity
        }

        fun today(): DateEntity {
            val calendar = Calendar.getInstance()
            return target(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
        }
    }
}
