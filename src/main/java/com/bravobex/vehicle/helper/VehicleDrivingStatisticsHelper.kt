/*
 * Helpers for driving-statistics bar charts: they scale a Y-axis config, turn a float series into
 * capped MPAndroidChart bar entries, convert LocalDate and Date values to calendar fields in a
 * chosen time zone, map month numbers to localized abbreviations, and print floats without a
 * trailing ".0". A YAxisConfig scaled by multiplyBy can feed calePercent, which reads its isTop,
 * realMaxValue and maxDisplayValue. The functions share no state.
 */
package com.bravobex.vehicle.helper

import com.github.mikephil.charting.data.BarEntry
import com.bravobex.base.R
import com.bravobex.base.utils.ResourceUtils
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

//按倍数缩放Y轴配置（isTop保持不变）
fun YAxisConfig.multiplyBy(multiplier: Float): YAxisConfig {
    // copy keeps isTop unchanged; with multiplier 10, labels [0, 5, 10] become [0, 50, 100] and
    // maxDisplayValue 10 becomes 100.
    return this.copy(
        labels = this.labels.map { it * multiplier },
        minUnit = this.minUnit * multiplier,//最小单位内容
        maxDisplayValue = this.maxDisplayValue * multiplier,//最大值内容
        realMaxValue = this.realMaxValue * multiplier
    )
}

/**
 * 将数据转换为柱状图条目，超出上限的值截断为 maxDisplayValue
 */
fun calePercent(data: FloatArray, config: YAxisConfig): List<BarEntry> {
    val datas = mutableListOf<BarEntry>()
    data.forEachIndexed { index, value ->
        val percent = if (config.isTop) {
            if (value >= config.realMaxValue) {
                config.maxDisplayValue
            } else {
                value
            }
        } else {
            if (value >= config.maxDisplayValue) {
                config.maxDisplayValue
            } else {
                value
            }
        }
        // The x position is the array index, so bars sit at 0, 1, 2 in input order.
        val barEntry = BarEntry(index.toFloat(), percent)
        datas.add(barEntry)
    }
    return datas
}

fun LocalDate.toDate(): Date {
    // Midnight is taken in the system default zone, so reading the Date in another zone can show
    // the previous or next day.
    val dateTime = this.atStartOfDay()
    val systemDefaultZoneId: ZoneId = ZoneId.systemDefault()
    val instant = dateTime.atZone(systemDefaultZoneId).toInstant()
    return Date.from(instant)
}

/**
 * Expects 1 to 12, matching getMonthOfYear; any other number yields an empty string.
 */
fun getMonthAbbreviation(month: Int): String {
    return when (month) {
        1 -> ResourceUtils.getString(R.string.base_month_01)
        2 -> ResourceUtils.getString(R.string.base_month_02)
        3 -> ResourceUtils.getString(R.string.base_month_03)
        4 -> ResourceUtils.getString(R.string.base_month_04)
        5 -> ResourceUtils.getString(R.string.base_month_05)
        6 -> ResourceUtils.getString(R.string.base_month_06)
        7 -> ResourceUtils.getString(R.string.base_month_07)
        8 -> ResourceUtils.getString(R.string.base_month_08)
        9 -> ResourceUtils.getString(R.string.base_month_09)
        10 -> ResourceUtils.getString(R.string.base_month_10)
        11 -> ResourceUtils.getString(R.string.base_month_11)
        12 -> ResourceUtils.getString(R.string.base_month_12)
        else -> {""}
    }
}


//1. 全年份：从 Date 对象中提取年份（例如 2024）
fun Date.getYearFull(timeZone: TimeZone = TimeZone.getDefault()): Int {
    // The same instant can give a different year near New Year depending on the zone passed.
    val calendar = Calendar.getInstance(timeZone)
    calendar.time = this
    return calendar.get(Calendar.YEAR)
}

//3. 月份：从 Date 对象中提取月份（1-12）
fun Date.getMonthOfYear(timeZone: TimeZone = TimeZone.getDefault()): Int {
    val calendar = Calendar.getInstance(timeZone)
    calendar.time = this
    return calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH 是 0-11，所以需要加 1 转换为 1-12
}

//4. 日期：从 Date 对象中提取当月的日期（1-31）
fun Date.getDayOfMonth(timeZone: TimeZone = TimeZone.getDefault()): Int {
    val calendar = Calendar.getInstance(timeZone)
    calendar.time = this
    return calendar.get(Calendar.DAY_OF_MONTH)
}

/**
 * 去除小数点，并自动处理整数和小数
 */
fun FloatArray.drivingStatisticsFormatFloatValuesToArray(): Array<String> {
    return this.map { value ->
        // 判断是否为整数，如果是整数，直接去掉小数点
        if (value == value.toInt().toFloat()) {
            value.toInt().toString() // 去掉小数点，直接返回整数
        } else {
            value.toString() // 保留浮动数字
        }
    }.toTypedArray()
}


/**
 * 去除小数点，并自动处理整数和小数
 */
fun FloatArray.drivingStatisticsFormatFloatValuesToList(): List<String> {
    return this.map { value ->
        // 判断是否为整数，如果是整数，直接去掉小数点
        if (value == value.toInt().toFloat()) {
            value.toInt().toString() // 去掉小数点，直接返回整数
        } else {
            value.toString() // 保留浮动数字
        }
    }
}

/**
 * 去除小数点，并自动处理整数和小数
 */
fun Float.drivingStatisticsFormatFloatValuesToString(): String {
    return if (this == this.toInt().toFloat()) {
        this.toInt().toString() // 去掉小数点，直接返回整数
    } else {
        this.toString() // 保留浮动数字
    }
}

/**
 * 去除小数点，并自动处理整数和小数
 */
fun String.drivingStatisticsFormatFloatValuesToString(): String {


    // 尝试将字符串转换为 Float
    val floatValue = this.toFloatOrNull() ?: return this  // 如果转换失败则返回原字符串

    // Parsing first normalizes the text, so "5.0" gives "5", "2.50" gives "2.5", and unparsable
    // input such as "abc" is returned unchanged.
    return if (floatValue == floatValue.toInt().toFloat()) {
        floatValue.toInt().toString()  // 去掉小数点，直接返回整数
    } else {
        floatValue.toString()  // 保留浮动数字
    }
}
