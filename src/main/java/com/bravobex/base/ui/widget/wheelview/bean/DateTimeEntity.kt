/*
 * Holds a date and time of day as plain fields, with month stored 1-based, and converts it to
 * epoch milliseconds. The companion builds entities from a Calendar, a Date, the current time, or
 * an offset from now in days, hours or minutes. All of these go through the five-argument target.
 * A year of 0 means no year was set.
 */
package com.bravobex.base.ui.widget.wheelview.bean

import com.bravobex.base.extension.getMonthStr
import com.bravobex.base.utils.blankj.TimeUtils
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class DateTimeEntity : Serializable {
    //年
    var year = 0

    //月
    var month = 0

    //日
    var day = 0

    //时
    var hour = 0

    //分
    var minute = 0


    /**
     * Starts from the current time and overwrites the fields, so a zero year keeps the current
     * year. Month moves to Calendar's 0-based field (3 becomes 2). Seconds and milliseconds are
     * cleared, so entities with equal fields yield equal values.
     */
    fun toTimeInMillis(): Long {
        val cal = Calendar.getInstance()
        if (this.year != 0) {
            cal[Calendar.YEAR] = this.year
        }
        cal[Calendar.DATE] = this.day
        cal[Calendar.MONTH] = this.month - 1
        cal[Calendar.HOUR_OF_DAY] = this.hour
        cal[Calendar.MINUTE] = this.minute
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    companion object {
        fun getMonthDayBean(entity: DateTimeEntity): MonthDayBean {
            return MonthDayBean(entity.month, entity.day, getMonthStr(entity.month))
        }


        /**
         * 构建timeEntity
         *
         * @param month  月份 <0 时为当前月份
         * @param day    日 <0 时为当前日
         * @param hour   小时 0 -23
         * @param minute 分钟
         * @param year   年份 0 时不设置
         */
        fun target(month: Int, day: Int, hour: Int, minute: Int, year: Int = 0): DateTimeEntity {
            val entity = DateTimeEntity()
            val calendar = Calendar.getInstance()
            // A negative month or day is replaced by today's value, e.g. target(-1, -1, 9, 0)
            // gives today's month and day at 09:00, with year left at 0.
            entity.month = if (month < 0) calendar[Calendar.MONTH] + 1 else month
            entity.hour = hour
            entity.minute = minute
            entity.day = if (day < 0) calendar[Calendar.DATE] else day
            if (year != 0) {
                entity.year = year
            }
            return entity
        }


        /**
         * Converts Calendar's 0-based month to 1-based and passes the year, so the entity carries
         * a full date.
         */
        fun target(calendar: Calendar): DateTimeEntity {
            val y = calendar[Calendar.YEAR]
            return target(
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DATE],
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE], y
            )
        }

        /**
         * 获取指定分钟后的 时间数据
         */
        fun targetPastMin(calendar: Calendar, min: Int): DateTimeEntity {
            // Changes the caller's calendar. Calendar handles rollover past midnight or month end,
            // and the year is passed on, so the result keeps the rolled-over year.
            calendar.add(Calendar.MINUTE, min)
            return target(
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DATE],
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
                calendar[Calendar.YEAR]
            )
        }


        /**
         * 获取指定时间
         * [date] = null 时，时间是系统当前时间
         */
        fun target(date: Date?): DateTimeEntity {
            val calendar = Calendar.getInstance()
            if (date != null) {
                calendar.time = date
            }
            return target(calendar)
        }

        /**
         * @return 当前时间
         */
        fun now(): DateTimeEntity {
            val calendar = Calendar.getInstance()
            return target(calendar)
        }


        /**
         * 获取当前时间加上min分钟后的时间
         */
        fun past(min: Int): DateTimeEntity {
            val calendar = Calendar.getInstance()
            return targetPastMin(calendar, min)
        }

        //当前月份
        fun month(): Int {
            val instance = Calendar.getInstance()
            return instance[Calendar.MONTH] + 1
        }

        // 此月份下几个日期
        fun monthDay(): Int {
            // Day count of the current month; February gets 29 only when the leap-year check on
            // today's date is true.
            val instance = Calendar.getInstance()
            val year = TimeUtils.isLeapYear(instance.time)
            val month = month()
            when (month) {
                1, 3, 5, 7, 8, 10, 12 -> return 31
                2 -> return if (year) 29 else 28
                4, 6, 9, 11 -> return 30
                else -> return 30
            }

        }

        //指定天数后的日期
        fun dayOnFuture(days: Int): DateTimeEntity {
            val calendar = Calendar.getInstance()
            // Calendar.add rolls over month and year boundaries, e.g. 3 days after the 30th of a
            // 31-day month is the 2nd of the next month. target(calendar) keeps that year.
            calendar.add(Calendar.DATE, days)
            return target(calendar)
        }

        //指定分钟后的日期
        fun minuteOnFuture(min: Int): DateTimeEntity {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MINUTE, min)
            return target(calendar)
        }

        //指定小时后的日期
        fun hourOnFuture(hour: Int): DateTimeEntity {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR_OF_DAY, hour)
            return target(calendar)
        }
    }
}
