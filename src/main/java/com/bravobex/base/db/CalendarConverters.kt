/*
 * Room type converters that store a Calendar as epoch milliseconds and rebuild it in the default
 * time zone and locale when read.
 */
package com.bravobex.base.db

import androidx.room.TypeConverter
import java.util.Calendar

/**
 * @Des: 将 Calendar 日期转换用于存储或检索
 */
class CalendarConverters {
    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar): Long = calendar.timeInMillis

    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar = Calendar.getInstance().apply { timeInMillis = value }
}
