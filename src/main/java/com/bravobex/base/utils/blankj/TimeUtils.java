/*
 * Converts between epoch milliseconds, text, Date values and time spans, and answers calendar
 * questions, by forwarding each overload to the blankj library's TimeUtils. Most operations come
 * in families that take a String parsed with the library's default pattern, a String with a
 * caller's DateFormat, a Date, or milliseconds. A unit argument is an int count of milliseconds
 * per unit, as in the library's TimeConstants. No state is held here.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's TimeUtils: hands each call on to com.blankj.utilcode.util.TimeUtils.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Returns a SimpleDateFormat for the pattern from the library; Java's SimpleDateFormat is not
     * thread-safe, so the format belongs with the thread that asked for it.
     */
    public static java.text.SimpleDateFormat getSafeDateFormat(final java.lang.String pattern) {
        return com.blankj.utilcode.util.TimeUtils.getSafeDateFormat(pattern);
    }

    /**
     * With no pattern or format, the text uses the library's default pattern in the device's time
     * zone.
     */
    public static java.lang.String millis2String(final long millis) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis);
    }

    public static java.lang.String millis2String(final long millis, final java.lang.String pattern) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis, pattern);
    }

    /**
     * A caller's DateFormat also decides the time zone and locale of the text.
     */
    public static java.lang.String millis2String(final long millis, final java.text.DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis, format);
    }

    /**
     * Parsing reverses millis2String, so text written with one pattern must be read back with that
     * same pattern.
     */
    public static long string2Millis(final java.lang.String time) {
        return com.blankj.utilcode.util.TimeUtils.string2Millis(time);
    }

    public static long string2Millis(final java.lang.String time, final java.lang.String pattern) {
        return com.blankj.utilcode.util.TimeUtils.string2Millis(time, pattern);
    }

    public static long string2Millis(final java.lang.String time, final java.text.DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.string2Millis(time, format);
    }

    public static long date2Millis(final java.util.Date date) {
        return com.blankj.utilcode.util.TimeUtils.date2Millis(date);
    }

    /**
     * Date and millis convert both ways without loss, since a Date holds epoch milliseconds.
     */
    public static java.util.Date millis2Date(final long millis) {
        return com.blankj.utilcode.util.TimeUtils.millis2Date(millis);
    }

    /**
     * The String overloads parse both times with the same pattern before subtracting.
     */
    public static long getTimeSpan(final java.lang.String time1, final java.lang.String time2, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpan(time1, time2, unit);
    }

    public static long getTimeSpan(final java.lang.String time1, final java.lang.String time2, final java.text.DateFormat format, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpan(time1, time2, format, unit);
    }

    public static long getTimeSpan(final java.util.Date date1, final java.util.Date date2, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpan(date1, date2, unit);
    }

    /**
     * The span is the first time minus the second, divided by unit and truncated: millis1 7200000,
     * millis2 1800000 and an hour unit of 3600000 give 5400000 / 3600000 = 1.
     */
    public static long getTimeSpan(final long millis1, final long millis2, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpan(millis1, millis2, unit);
    }

    /**
     * Reads the current system time; getNowString formats that time the way millis2String does.
     */
    public static long getNowMills() {
        return com.blankj.utilcode.util.TimeUtils.getNowMills();
    }

    public static java.lang.String getNowString() {
        return com.blankj.utilcode.util.TimeUtils.getNowString();
    }

    public static java.lang.String getNowString(final java.text.DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.getNowString(format);
    }

    /**
     * The given time is the first operand and now the second, so a time in the past gives a
     * negative span.
     */
    public static long getTimeSpanByNow(final java.lang.String time, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpanByNow(time, unit);
    }

    public static long getTimeSpanByNow(final java.lang.String time, final java.text.DateFormat format, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpanByNow(time, format, unit);
    }

    public static long getTimeSpanByNow(final java.util.Date date, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpanByNow(date, unit);
    }

    public static long getTimeSpanByNow(final long millis, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpanByNow(millis, unit);
    }

    /**
     * Adds timeSpan times unit to the start time: millis 1000, timeSpan 2 and a second unit of
     * 1000 give 1000 + 2 * 1000 = 3000; a negative timeSpan moves back.
     */
    public static long getMillis(final long millis, final long timeSpan, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getMillis(millis, timeSpan, unit);
    }

    public static long getMillis(final java.lang.String time, final long timeSpan, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getMillis(time, timeSpan, unit);
    }

    public static long getMillis(final java.lang.String time, final java.text.DateFormat format, final long timeSpan, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getMillis(time, format, timeSpan, unit);
    }

    public static long getMillis(final java.util.Date date, final long timeSpan, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getMillis(date, timeSpan, unit);
    }

    /**
     * Does the same sum as getMillis and wraps the result in a Date.
     */
    public static java.util.Date getDate(final long millis, final long timeSpan, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getDate(millis, timeSpan, unit);
    }

    public static java.util.Date getDate(final java.lang.String time, final long timeSpan, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getDate(time, timeSpan, unit);
    }

    public static java.util.Date getDate(final java.lang.String time, final java.text.DateFormat format, final long timeSpan, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getDate(time, format, timeSpan, unit);
    }

    public static java.util.Date getDate(final java.util.Date date, final long timeSpan, final int unit) {
        return com.blankj.utilcode.util.TimeUtils.getDate(date, timeSpan, unit);
    }

    /**
     * Checks whether the time falls within the current local day, from its midnight up to the next
     * one.
     */
    public static boolean isToday(final java.lang.String time) {
        return com.blankj.utilcode.util.TimeUtils.isToday(time);
    }

    public static boolean isToday(final java.lang.String time, final java.text.DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.isToday(time, format);
    }

    public static boolean isToday(final java.util.Date date) {
        return com.blankj.utilcode.util.TimeUtils.isToday(date);
    }

    public static boolean isToday(final long millis) {
        return com.blankj.utilcode.util.TimeUtils.isToday(millis);
    }

    /**
     * These overloads first find the year of the given time, then apply the same rule as the int
     * overload.
     */
    public static boolean isLeapYear(final java.lang.String time) {
        return com.blankj.utilcode.util.TimeUtils.isLeapYear(time);
    }

    public static boolean isLeapYear(final java.lang.String time, final java.text.DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.isLeapYear(time, format);
    }

    public static boolean isLeapYear(final java.util.Date date) {
        return com.blankj.utilcode.util.TimeUtils.isLeapYear(date);
    }

    public static boolean isLeapYear(final long millis) {
        return com.blankj.utilcode.util.TimeUtils.isLeapYear(millis);
    }

    /**
     * Applies the Gregorian rule, divisible by 4 and not by 100, or divisible by 400, so 2000 is a
     * leap year and 1900 is not.
     */
    public static boolean isLeapYear(final int year) {
        return com.blankj.utilcode.util.TimeUtils.isLeapYear(year);
    }

    /**
     * field is a java.util.Calendar constant such as Calendar.YEAR, read here from the current
     * time; Calendar.MONTH counts from 0, so January reads 0.
     */
    public static int getValueByCalendarField(final int field) {
        return com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(field);
    }

    public static int getValueByCalendarField(final java.lang.String time, final int field) {
        return com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(time, field);
    }

    public static int getValueByCalendarField(final java.lang.String time, final java.text.DateFormat format, final int field) {
        return com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(time, format, field);
    }

    public static int getValueByCalendarField(final java.util.Date date, final int field) {
        return com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(date, field);
    }

    public static int getValueByCalendarField(final long millis, final int field) {
        return com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(millis, field);
    }
}
