/*
 * Holds date and time pattern strings that adapt to the channel's country locale. The locale's
 * short date pattern sets the pattern and separator once, in init, and then the day/month and
 * day/month/year orders. Computed properties rebuild their strings on every read, so they pick up
 * the values init sets.
 */
package com.bravobex.base.constant

import com.bravobex.base.configure.bean.ChannelInfo
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * @Des: 时间格式
 */
object TimePattern {
    const val NORMAL_DD_MM_YYYY = "dd/MM/yyyy"

    const val NORMAL_DD_MM_YYYY_HH_MM = "dd/MM/yyyy HH:mm"

    /**
     * Mutable, and init leaves it as is.
     */
    var HH_MM = "HH:mm"

    /**
     * Overwritten by init with the locale's day and month order and separator.
     */
    var DD_MM = "dd/MM"

    val DD_MM_HH_MM: String
        get() = "$DD_MM HH:mm"

    val HH_MM_SS_DD_MM: String
        get() = "HH:mm:ss $DD_MM"

    val DD_MM_HH_MM_SS: String
        get() = "$DD_MM HH:mm:ss"

    var DD_MM_YYYY = NORMAL_DD_MM_YYYY

    val DD_MM_YYYY_HH_MM: String
        get() = "$DD_MM_YYYY HH:mm"

    val HH_MM_DD_MM_YYYY: String
        get() = "HH:mm $DD_MM_YYYY"

    /**
     * 默认日期格式分隔符
     */
    var separator = "/"

    /**
     * 默认日期格式模版
     */
    var pattern = NORMAL_DD_MM_YYYY

    /**
     * Runs on first access to the object, and nothing changes when the channel has no country
     * locale. Pattern must be set before the separator and orders, which read it.
     */
    init {
        // 按渠道配置的国家地区适配日期格式
        ChannelInfo.localChannelInfo().countryLocale?.let {
            pattern = getPatternToLocale(it)
            separator = extractSeparator(pattern)
            DD_MM = adaptDayMonthToLocale()
            DD_MM_YYYY = adaptDayMonthYearToLocale()
        }
    }

    /**
     * 根据当前日期格式适配
     * 用户选择的日，月排列顺序
     * */
    fun adaptDayMonthToLocale(): String {
        // Sorts by each letter's position in pattern; for "M/d/yy" with separator "/" this gives
        // "MM/dd". A missing letter has index -1 and sorts first.
        return mapOf('M' to "MM", 'd' to "dd")
            .toList()
            .sortedBy { pattern.indexOf(it.first) }
            .map { it.second }
            .joinToString(separator)
    }

    /**
     * 根据当前日期格式适配
     * 用户选择的日，月，年排列顺序
     * */
    fun adaptDayMonthYearToLocale(): String {
        return mapOf('y' to "yyyy", 'M' to "MM", 'd' to "dd")
            .toList()
            .sortedBy { pattern.indexOf(it.first) }
            .map { it.second }
            .joinToString(separator)
    }

    /**
     * 根据传入的国家编码获取对应的时间模版样式
     * 若获取不到则使用默认模版样式
     * */
    fun getPatternToLocale(locale: Locale): String {
        // Falls back to the default pattern when the platform formatter is not a SimpleDateFormat.
        return (DateFormat.getDateInstance(DateFormat.SHORT, locale) as? SimpleDateFormat)
            ?.toPattern() ?: NORMAL_DD_MM_YYYY
    }

    /**
     * 获取本地化时间格式的分隔符
     * */
    fun extractSeparator(pattern: String): String {
        // For "dd.MM.yy", removing the letter runs leaves "..", so "." is returned; "/" is used
        // when nothing but letters or digits is left.
        return pattern.replace(Regex("[dMy]+"), "").firstOrNull { !it.isLetterOrDigit() }?.toString() ?: "/"
    }

    /**
     * 按 [pattern] 中日、月、年的顺序拼接传入的日期
     * */
    fun formatDateByPattern(day: String? = null, month: String? = null, year: String? = null): String {
        // Day "5" becomes "05", and year "24" becomes "0024".
        val dateMap = mutableMapOf<Char, String>().apply {
            day?.let { put('d', it.padStart(2, '0')) }
            month?.let { put('M', it.padStart(2, '0')) }
            year?.let { put('y', it.padStart(4, '0')) }
        }
        // Distinct removes repeated letters; for pattern "M/d/yy", day "5" and month "3" give
        // "03/05", and missing parts are skipped.
        return pattern
            .asSequence()
            .filter { it == 'd' || it == 'M' || it == 'y' }
            .distinct()
            .toList()
            .mapNotNull { dateMap[it] }
            .joinToString(separator)
    }
}
