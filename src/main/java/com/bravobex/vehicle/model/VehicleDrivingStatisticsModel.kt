/*
 * Builds theme-coloured styled text for driving statistics and turns date strings into
 * SummaryDateInfo records. handleDrivingStatisticsSpannableString first asks handleEmptyState for
 * a placeholder span and returns it when the value is not numeric. Otherwise it appends each value
 * with its unit. The date helpers parse either yyyy-MM or yyyy-MM-dd depending on the statistics
 * type. handlesDetailInfoDateData returns one record per input string, and keepLast trims a list
 * to its tail.
 */
package com.bravobex.vehicle.model

import android.text.SpannableString
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.helper.drivingStatisticsFormatFloatValuesToString
import com.bravobex.vehicle.helper.getDayOfMonth
import com.bravobex.vehicle.helper.getMonthAbbreviation
import com.bravobex.vehicle.helper.getMonthOfYear
import com.bravobex.vehicle.helper.getYearFull
import com.bravobex.vehicle.helper.toDate
import com.bravobex.vehicle.utils.SpannableChainBuilder
import com.bravobex.vehicle.widget.DrivingStatisticsType
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/** 处理空字符串 */
fun handleEmptyState(value: String?, emptyString: String = ""): SpannableString? {
    // A value counts as present only when it parses as a float, so "12.5" passes while "" or "--"
    // does not; null here means no placeholder is needed.
    val hasValue = value != null && value.toFloatOrNull() != null
    if (hasValue) return null
    val color = if (ThemeModeSingleton.isDarkMode()) R.color.color_99FFFFFF else R.color.color_9901070D
    return SpannableChainBuilder(Utils.getApp())
        .addText(emptyString, R.style.label_02_m, color)
        .build()
}

/** 处理 SpannableString 文本内容 */
fun handleDrivingStatisticsSpannableString(
    page: VehicleDrivingStatisticsPage,
    result: String?,
    array: List<DrivingStatisticsSpannableData>,
    emptyString: String
): SpannableString {
    val unitStyle = if (page == VehicleDrivingStatisticsPage.Home) R.style.label_02_m else R.style.body_02_m
    // On Detail a null result becomes "0", which parses as a float, so the placeholder never shows
    // there; on Home null becomes "" and yields the placeholder.
    val defaultText = if (result == null && page == VehicleDrivingStatisticsPage.Detail) "0" else result ?: ""

    // 先尝试生成空值文案，命中就直接兜底
    val emptySpannable: SpannableString? = handleEmptyState(defaultText, emptyString)
    if (emptySpannable != null) return emptySpannable

    val isDark = ThemeModeSingleton.isDarkMode()
    val unitColor = if (isDark) R.color.color_99FFFFFF else R.color.color_9901070D
    val dataColor = if (isDark) R.color.color_EBFFFFFF else R.color.color_FF01070D

    val builder = SpannableChainBuilder(Utils.getApp())
    array.forEach { item ->
        val text = item.value?.drivingStatisticsFormatFloatValuesToString() ?: defaultText
        builder.addText(text, R.style.display_03_m, dataColor)
            .addText(item.unit, unitStyle, unitColor)
    }
    return builder.build()
}



/** 按月（yyyy-MM）解析日期 */
fun drivingStatisticsYYYYMMDate(dateStr:String?):SummaryDateInfo {
    return if (dateStr !=null ){
        // Malformed input throws DateTimeParseException, which handlesDetailInfoDateData catches;
        // the day field stays empty for monthly data.
        val yearMonth = YearMonth.parse(dateStr, DateTimeFormatter.ofPattern("yyyy-MM"))
        val month = getMonthAbbreviation(yearMonth.monthValue)
        val year = yearMonth.year.toString()
        SummaryDateInfo(year, month, yearMonth.monthValue.toString(), "")
    }else{
        SummaryDateInfo("","","","")
    }
}

/** 按日（yyyy-MM-dd）解析日期 */
fun drivingStatisticsYYYYMMDDDate(dateStr:String?):SummaryDateInfo {
    return if (dateStr !=null){
        val dateTime = LocalDate.parse(dateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val convertData = dateTime.toDate()
        val dayStr = convertData.getDayOfMonth().toString()
        val month = convertData.getMonthOfYear()
        val year = convertData.getYearFull().toString()
        // For a date with month 3 and day 5, the record holds the full year, the month
        // abbreviation, "3" and "5".
        SummaryDateInfo(year, getMonthAbbreviation(month), month.toString(), dayStr)
    }else{
        SummaryDateInfo("","","","")
    }

}

/** 解析日期列表 */
fun handlesDetailInfoDateData(dateList: List<String>,timeType: DrivingStatisticsType): List<SummaryDateInfo> {
    val dateExtractedList = mutableListOf<SummaryDateInfo>()
    dateList.forEach { dateStr ->
        try {
            // Only YEAR parses by month; every other type parses by day.
            val date = when(timeType){
                DrivingStatisticsType.YEAR ->{
                    drivingStatisticsYYYYMMDate(dateStr)
                }
                else ->{
                    drivingStatisticsYYYYMMDDDate(dateStr)
                }
            }
            dateExtractedList.add(date)
        } catch (e: DateTimeParseException) {
            // 格式错误的数据用空信息占位
            dateExtractedList.add(SummaryDateInfo("","","",""))
        }
    }
    return dateExtractedList
}

/**
 * Always returns a new mutable copy; for five items and count 3 it holds the items at indexes 2 to
 * 4.
 */
fun <T> List<T>.keepLast(count: Int): MutableList<T> = when {
    count <= 0 -> mutableListOf()
    size <= count -> toMutableList()
    else -> subList(size - count, size).toMutableList()
}
