/*
 * Helper functions for the vehicle screens: rounding and formatting clock times, building the
 * seven repeat-day choices and turning a selection into a short label or a request parameter,
 * coloured "available/total" counts, span-styled hour and minute durations, function-code lookup,
 * request sequence numbers and day/month/year to epoch-second conversion. The functions share no
 * state. getRepeatDays produces the entries that getRepeatText and getRepeatField read, and
 * roundedMinute does the arithmetic for getCurrentOffsetRoundedHHmm. All labels are resolved
 * through ResourceUtils when the function is called.
 */
package com.bravobex.vehicle.utils

import android.app.Activity
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bravobex.base.R
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.widget.tagtextview.TagBean
import com.bravobex.vehicle.widget.tagtextview.TagTextView
import com.bravobex.vehiclecore.bean.RepeatDays
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * 关闭软键盘
 */
fun Activity.hintKeyBoard() {
    KeyboardUtils.hideSoftInput(this)
}

/**
 * 将毫秒时间按分钟间隔向上取整
 */
fun roundedMinute(timeMillis: Long, intervalMinutes: Int): Long {
    // Integer division drops the seconds and milliseconds, so rounding works on whole minutes
    // only.
    val totalMinutes = timeMillis / 60000
    // Rounds up to the next multiple of the interval, and exact multiples stay put. Example: 61
    // minutes with interval 15 gives (61+14)/15 = 5, then 5*15 = 75 minutes = 4,500,000 ms. An
    // interval of zero throws ArithmeticException.
    return ((totalMinutes + intervalMinutes - 1) / intervalMinutes * intervalMinutes) * 60000
}
fun Any.getCurrentOffsetRoundedHHmm(intervalMinutes: Int, offsetMillis: Long): String {
    // The offset is added before rounding, so the result is the first interval boundary at or
    // after now plus the offset.
    val futureTimeMillis = System.currentTimeMillis() + offsetMillis
    val roundedMillis = roundedMinute(futureTimeMillis, intervalMinutes)
    return TimeUtils.millis2String(roundedMillis, "HH:mm")
}

/**
 * Builds a new list on every call, starting with Sunday. Days are numbered 1 to 7 and paramField
 * holds "1" to "7", and every day starts unselected, so callers can change selection flags without
 * affecting other callers.
 */
fun getRepeatDays(): MutableList<RepeatDays> {
    val list: MutableList<RepeatDays> = ArrayList()
    list.add(RepeatDays(R.string.base_every_sunday, false, 1, R.string.base_sunday_short, "1"))
    list.add(RepeatDays(R.string.base_every_monday, false, 2, R.string.base_monday_short, "2"))
    list.add(RepeatDays(R.string.base_every_tuesday, false, 3, R.string.base_tuesday_short, "3"))
    list.add(RepeatDays(R.string.base_every_wednesday, false, 4, R.string.base_wednesday_short, "4"))
    list.add(RepeatDays(R.string.base_every_thursday, false, 5, R.string.base_thursday_short, "5"))
    list.add(RepeatDays(R.string.base_every_friday, false, 6, R.string.base_friday_short, "6"))
    list.add(RepeatDays(R.string.base_every_saturday, false, 7, R.string.base_saturday_short, "7"))
    return list
}

/**
 * 当选择重复时，显示已选的重复的短标题
 *
 * @param repeatDays
 */
fun getRepeatText(repeatDays: List<RepeatDays>): String {
    val builder = StringBuilder()
    val repeatSize = repeatDays.size
    // Up to three short titles are shown joined by commas, and any more become "...". With four
    // days selected the label is the first three titles followed by "...". An empty list falls
    // into the else branch and throws IndexOutOfBoundsException, so callers must pass at least one
    // day.
    when (repeatSize) {
        1 -> builder.append(ResourceUtils.getString(repeatDays[0].shortTitle))
        2 -> builder.append(ResourceUtils.getString(repeatDays[0].shortTitle)).append(",")
            .append(ResourceUtils.getString(repeatDays[1].shortTitle))

        3 -> builder.append(ResourceUtils.getString(repeatDays[0].shortTitle)).append(",")
            .append(ResourceUtils.getString(repeatDays[1].shortTitle)).append(",")
            .append(ResourceUtils.getString(repeatDays[2].shortTitle))

        else -> builder.append(ResourceUtils.getString(repeatDays[0].shortTitle)).append(",")
            .append(ResourceUtils.getString(repeatDays[1].shortTitle)).append(",")
            .append(ResourceUtils.getString(repeatDays[2].shortTitle)).append("...")
    }
    // Trim removes any whitespace the resource strings carry at either end.
    return builder.toString().trim()
}

/**
 * 获取参数字段
 *
 * @param repeatDays
 */
fun getRepeatField(repeatDays: List<RepeatDays>): String {
    val stringBuffer = StringBuffer()
    // Each paramField is followed by a comma. For Monday and Friday the buffer holds "2,6," before
    // the last comma is removed.
    for (i in repeatDays.indices) {
        stringBuffer.append(repeatDays[i].paramField).append(",")
    }
    // Dropping the final character removes the trailing comma. With an empty list the count is -1
    // and take throws IllegalArgumentException.
    return stringBuffer.take(stringBuffer.length - 1)
        .toString()
}

/**
 * Both HH:mm values are converted to minutes since midnight. The view is shown when the end is at
 * or before the start, i.e. the range runs into the next day. Example: 22:00 to 06:00 compares
 * 1320 with 360, so the view becomes visible. Non-numeric parts throw NumberFormatException.
 */
fun timeAddOne(startTime: String, endTime: String, textView: AppCompatTextView) {
    textView.visibility =
        if (startTime.split(":")[0].toInt() * 60 + startTime.split(":")[1].toInt() < endTime.split(
                ":"
            )[0].toInt() * 60 + endTime.split(
                ":"
            )[1].toInt()
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
}

/**
 * 显示AC的可用数/总数
 *
 * @param available         可用数
 * @param total             总数
 */
fun getAcText(available: String, total: String): SpannableStringBuilder {
    val content = "$available/$total"
    val builder = SpannableStringBuilder(content)
    val availableColorSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.color_FFF9F9F9))
    val totalColorSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.color_FFF9F9F9))
    // The first span covers the available count and the second covers "/" plus the total. For
    // "3/10" the spans are 0–1 and 1–4. Both spans currently use the same colour resource.
    builder.setSpan(availableColorSpan, 0, available.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(totalColorSpan, available.length, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

/**
 * 显示DC的可用数/总数
 *
 * @param available         可用数
 * @param total             总数
 */
fun getDcText(available: String, total: String): SpannableStringBuilder {
    val content = "$available/$total"
    val builder = SpannableStringBuilder(content)
    val availableColorSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.color_FFF9F9F9))
    val totalColorSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.color_FFF9F9F9))
    // Built exactly as getAcText, with the same split point and colour.
    builder.setSpan(availableColorSpan, 0, available.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(totalColorSpan, available.length, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

/**
 * 秒转成分钟
 */
fun secondToMinute(second: Int): String {
    // Minutes are not capped at 60. Example: 125 gives "02:05", and 3725 gives "62:05".
    var minStr = ((second / 60).toString())
    if (minStr.length == 1) minStr = "0$minStr"
    var secondStr = ((second % 60).toString())
    if (secondStr.length == 1) secondStr = "0$secondStr"
    return "$minStr:$secondStr"
}


/**
 * 设置时分
 *
 * @param textView
 * @param time       秒数
 * @param first      数字字号
 * @param second1    单位字号
 */
fun setHourMinuteSpanString(
    textView: AppCompatTextView,
    time: String,
    first: Int,
    second1: Int,
    hourRes: Int = R.string.base_hour,
    minuteRes: Int = R.string.base_minute
) {
    if (time.isEmpty()) {
        return
    }
    // The string is read as seconds, and a non-numeric value throws NumberFormatException.
    var lastSecond = time.toLong()
    var hour = 0L
    var minute = 0L
    if (lastSecond >= 3600) {
        val unit = 3600L
        hour = lastSecond / unit
        lastSecond %= unit
        minute = if (lastSecond >= 60) {
            val unit2 = 60L
            // Kotlin evaluates the left operand first, so the quotient uses lastSecond before
            // also() replaces it with the leftover seconds.
            lastSecond / unit2.also { lastSecond %= unit2 }
        } else 0
    } else if (lastSecond >= 60) {
        val unit2 = 60L
        minute = lastSecond / unit2
        lastSecond %= unit2
    }
    // Any leftover seconds round the minute count up. Example: 3661 s gives 1 h, then 61 s becomes
    // 1 min plus 1 s, so the result is 1 h 02 min.
    if (lastSecond > 0)
        minute++
    if (minute == 60L) {
        hour++
        minute = 0L
    }
    val hourStr = (if (hour < 10) ("0$hour") else (hour.toString()))
    val minuteStr = (if (minute < 10) ("0$minute") else (minute.toString()))
    // The leading space separates the unit label from the number before it.
    val hourText = " " + ResourceUtils.getString(hourRes)
    val minuteText = " " + ResourceUtils.getString(minuteRes)
    // With zero hours only minutes are shown, so an input of "0" shows "00" and the minute unit.
    // With zero minutes only hours are shown, and otherwise both groups are shown.
    if (hour == 0L) {
        SpanUtils.with(textView).append(minuteStr).setBold()
            .setFontSize(first)
            .append(minuteText)
            .setFontSize(second1).create()
    } else if (minute == 0L) {
        SpanUtils.with(textView).append(hourStr).setBold()
            .setFontSize(first)
            .append(hourText)
            .setFontSize(second1).create()
    } else {
        SpanUtils.with(textView).append(hourStr).setBold()
            .setFontSize(first)
            .append("$hourText ")
            .setFontSize(second1)
            .append(minuteStr).setBold()
            .setFontSize(first)
            .append(minuteText)
            .setFontSize(second1).create()
    }
}

/**
 * 重置Content
 *
 * @param content       内容
 * @param isDoubleClick
 * @param isLongClick
 */
fun TagTextView.resetContent(
    content: String,
    isDoubleClick: Boolean = false,
    isLongClick: Boolean = false
) {
    // Tags are prepended only when at least one flag is set. Otherwise the text is replaced with
    // the plain content.
    if (isDoubleClick || isLongClick) {
        setMultiTagAndContent(TagBean.getTagList(isDoubleClick, isLongClick), content)
    } else {
        this.text = Editable.Factory.getInstance().newEditable(content)
    }
    // Forces a redraw after the text has changed.
    this.invalidate()
}


fun getRealFunctionName(funCode: String?, direction: String?): String? {
    // Matching is exact string equality, so sub-codes such as "1-1-9-1-5" need their own entry and
    // do not fall back to "1-1-9". Unknown or null codes return null.
    return when (funCode) {
        "1-1-1" -> ResourceUtils.getString(R.string.ve_remote_started)
        "1-1-2" -> ResourceUtils.getString(R.string.ve_remote_car_lock)
        "1-1-3" -> ResourceUtils.getString(R.string.ve_remote_find_car)
        "1-1-4" -> ResourceUtils.getString(R.string.ve_remote_backDoor) //后备箱
        "1-1-5" -> ResourceUtils.getString(R.string.ve_remote_back_up_ice)
        "1-1-6" -> ResourceUtils.getString(R.string.ve_remote_windows)
        "1-1-7" -> ResourceUtils.getString(R.string.ve_remote_topWindows)
        "1-1-8" -> ResourceUtils.getString(R.string.ve_remote_sun)
        "1-1-9" -> ResourceUtils.getString(R.string.ve_remote_air)
        "1-1-9-1-5" -> ResourceUtils.getString(R.string.ve_air_cleaner)
        "1-1-9-1-6" -> ResourceUtils.getString(R.string.ve_air_defrost)
        "1-1-10" -> ResourceUtils.getString(R.string.ve_remote_chair)
        "1-1-11" -> ResourceUtils.getString(R.string.ve_remote_diagnosis)
        "1-1-12" -> ResourceUtils.getString(R.string.ve_cockpit_clean)
        "1-1-13" -> ResourceUtils.getString(R.string.ve_remote_show)
        "1-1-14" -> ResourceUtils.getString(R.string.ve_charging_plan)
        "1-1-15" -> ResourceUtils.getString(R.string.ve_map_vehicle_location)
        "1-1-16" -> ResourceUtils.getString(R.string.ve_remote_life_check_save)
        "1-1-17" -> ResourceUtils.getString(R.string.ve_schedule_battery_heating)
        "1-1-18" -> ResourceUtils.getString(R.string.ve_owner_manual)
        "1-1-19" -> ResourceUtils.getString(R.string.ve_fota_update)
        "1-1-20" -> ResourceUtils.getString(R.string.ve_car_worry_free)
        "1-1-21" -> ResourceUtils.getString(R.string.ve_steering_wheel)
        "1-1-22" -> ResourceUtils.getString(R.string.ve_front_windshield_heating)
        "1-1-25" -> ResourceUtils.getString(R.string.ve_remote_record)
        "1-1-32" -> ResourceUtils.getString(R.string.ve_uv_sanitizer) //杀菌灯
        "1-1-36" -> ResourceUtils.getString(R.string.ve_start_engine)
        else -> null
    }
}

/**
 * 生成流水号
 */
fun getSeqNo(): String {
    // The random UUID gives 32 hex characters once the hyphens are removed, and a fixed
    // four-character suffix is appended, so every result is 36 characters long.
    return (UUID.randomUUID().toString().replace("-", "") + "1234")
}

fun second2millis(time: String?): Long {
    // Appending "000" converts seconds to milliseconds as text, so "12" becomes 12000. Null or
    // blank gives 0, and decimals or other non-digits throw NumberFormatException.
    return if (time.isNullOrBlank()) 0L
    else (time + "000").toLong()
}

/**
 * 格式化为时间戳
 */
fun formatDateToStamp(dateString: String, isEndTime: Boolean): String? {
    return try {
        // The input is split on "/" and read in the order day, month, year.
        val year = dateString.split("/")[2]
        val month = dateString.split("/")[1]
        val day = dateString.split("/")[0]
        // An end time is stretched to the last second of the day, and a start time is set to
        // midnight.
        val strEndTime = if (isEndTime) "$year-$month-$day 23:59:59" else "$year-$month-$day 00:00:00"
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val parsePosition = ParsePosition(0)
        // Parsing with a ParsePosition returns null on failure. The cast then throws, and the
        // catch returns an empty string.
        val strToDate: Date = simpleDateFormat.parse(strEndTime, parsePosition) as Date
        // The millisecond value divided by 1000 gives the epoch seconds.
        (strToDate.time / 1000).toString()
    } catch (e: Exception) {
        ""
    }
}

/**
 * 获取月份名称
 *
 * @param month
 * @return
 */
fun getMonthInEnglish(month: Int): String {
    // Months outside 1 to 12 return an empty string.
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
        else -> ""
    }
}

/**
 * 获取整型数字，如果是单个数字，则在其前面补0
 *
 * @param number
 * @return
 */
fun getTwoDigitNumber(number: Int): String {
    // Only 0 to 9 are padded. Example: 7 gives "07", while -3 and 12 are returned unchanged.
    return if (number in 0..9) "0$number"
    else "$number"
}

inline fun <T> MutableList<T>.moveFirstMatchingToFront(predicate: (T) -> Boolean) {
    val index = this.indexOfFirst(predicate)
    // No match gives -1 and a match already at index 0 gives 0, so both leave the list unchanged.
    // Otherwise the element moves to the front and the remaining elements keep their order.
    if (index > 0) {
        this.add(0, this.removeAt(index))
    }
}
