/*
 * Turns epoch-millisecond timestamps into display text, using the blankj helpers for calendar
 * fields, the current time and pattern formatting, and ResourceUtils for the localized "just now"
 * and "ago" plurals. The two relative formatters measure elapsed whole seconds against the device
 * clock. They test thresholds from smallest to largest, so the first match wins. Anything older
 * falls back to a day/month date, which keeps the year only when the timestamp is outside the
 * current year. The DST helpers read the default time zone.
 */
package com.bravobex.base.utils

import com.bravobex.base.R
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.TimeUtils.getNowMills
import com.bravobex.base.utils.blankj.TimeUtils.getValueByCalendarField
import com.bravobex.base.utils.blankj.TimeUtils.millis2String
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * time工具类，对blankj的time工具类再进行一次封装
 */
object TimeUtils {

    /**
     * 获取默认时区的夏令时短名称，获取失败时返回null
     */
    fun getTimeZone(): String? =
        runCatching { TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT) }.getOrNull()

    /**
     * 是否是当前年
     * @param timeStamp 时间戳
     */
    fun isCurrentYear(timeStamp:Long):Boolean{
        // Only the YEAR field is compared, so 31 Dec and 1 Jan of the next year count as different
        // years even when they are one minute apart.
        return getValueByCalendarField(timeStamp, Calendar.YEAR) == getValueByCalendarField(getNowMills(),
            Calendar.YEAR)
    }

    /**
     * 格式化时间为参数
     *      - 如果是以前年的 返回格式 dd/MM/yyyy HH:mm
     *      - 如果是当前年的 返回格式 dd/MM HH:mm
     * @param timestamp 时间戳
     */
    fun formatTimeDistinguishYear(timestamp: Long): String {
        return if (isCurrentYear(timestamp)) {
            millis2String(timestamp, TimePattern.DD_MM_HH_MM)
        } else {
            millis2String(timestamp, TimePattern.DD_MM_YYYY_HH_MM)
        }
    }

    /**
     * 格式化时间为自适应格式
     *   - "刚才" 1分钟之内不会更新
     *   - "1分钟前" 1小时以内
     *   - "1小时前" 1天之内
     *   - "1天前" 1个星期前最大
     *   - "1星期前" 小于等于4个星期前
     *   - "01/01" 当前年
     *   - "01/01/2020" 以前年
     * @param timestamp 时间戳
     */
    fun formatTime(timestamp: Long): String {
        // Integer division truncates to whole seconds. A future timestamp gives a negative value,
        // which passes the first check and shows the "just" text.
        val intervalTime = (System.currentTimeMillis() - timestamp) / 1000
        if (intervalTime <= 60) {
            return ResourceUtils.getString(R.string.base_just)
        }
        // The quantity is truncated minutes; 150 s gives 2, and exactly 3600 s gives 60.
        if (intervalTime <= 3600) {
            return ResourceUtils
                .getQuantityString(R.plurals.base_minute_ago, (intervalTime / 60).toInt())
        }
        // The bound is inclusive, so exactly 86400 s gives 24 hours; 7300 s gives 2.
        if (intervalTime <= 86400) {
            return ResourceUtils
                .getQuantityString(R.plurals.base_hour_ago, (intervalTime / 60 / 60).toInt())
        }
        // The bound is strict, so exactly 7 days (604800 s) falls through to the week branch and
        // shows 1.
        if (intervalTime < 86400 * 7) {
            return ResourceUtils
                .getQuantityString(
                    R.plurals.base_day_ago,
                    (intervalTime / 60 / 60 / 24).toInt()
                )
        }
        // The bound is 28 days inclusive (2419200 s), which gives at most 4 weeks; 20 days gives
        // 1728000 / 604800 = 2.
        if (intervalTime <= 86400 * 28) {
            return ResourceUtils
                .getQuantityString(
                    R.plurals.base_week_ago,
                    (intervalTime / 60 / 60 / 24 / 7).toInt()
                )
        }

        //如果是当前年的时间吧显示中的年干掉，只显示月日
        return if (isCurrentYear(timestamp)) {
            millis2String(timestamp, TimePattern.DD_MM)!!
        } else {
            millis2String(timestamp, TimePattern.DD_MM_YYYY)!!
        }
    }

    /**
     * 格式化时间为自适应格式
     *   - "刚才" 1分钟之内不会更新
     *   - "1分钟前" 1小时以内
     *   - "1小时前" 1天之内
     *   - "1天前" 默认转化最大的
     *   - "01/01" 当前年
     *   - "01/01/2020" 以前年
     * @param timestamp 时间戳
     */
    fun formatTimeToMsg(timestamp: Long): String {
        // This uses the same thresholds as formatTime but has no week step, so anything 7 days or
        // older goes straight to a date.
        val intervalTime = (System.currentTimeMillis() - timestamp) / 1000
        if (intervalTime <= 60) {
            return ResourceUtils.getString(R.string.base_just)
        }
        if (intervalTime <= 3600) {
            return ResourceUtils
                .getQuantityString(R.plurals.base_minute_ago, (intervalTime / 60).toInt())
        }
        if (intervalTime <= 86400) {
            return ResourceUtils
                .getQuantityString(R.plurals.base_hour_ago, (intervalTime / 60 / 60).toInt())
        }
        if (intervalTime < 86400 * 7) {
            return ResourceUtils
                .getQuantityString(
                    R.plurals.base_day_ago,
                    (intervalTime / 60 / 60 / 24).toInt()
                )
        }
        //如果是当前年的时间吧显示中的年干掉，只显示月日
        if (isCurrentYear(timestamp))
            return millis2String(timestamp, TimePattern.DD_MM)!!
        return millis2String(timestamp, TimePattern.DD_MM_YYYY)!!
    }

    /**
     * 获取时间补偿
     *
     * @return DST Offset
     */
    val dSTOffset: Int
        get() {
            // DST_OFFSET is in milliseconds and is 0 outside daylight time. Any exception is
            // logged and also yields 0.
            return try {
                val calendar = Calendar.getInstance(Locale.getDefault())
                calendar.get(Calendar.DST_OFFSET)
            } catch (e: Exception) {
                LogUtils.e(e.toString())
                0
            }
        }
}
