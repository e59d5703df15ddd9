package com.bravobex.base.utils.blankj;

/**
 * The app's TimeUtils: hands each call on to com.blankj.utilcode.util.TimeUtils.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static java.text.SimpleDateFormat getSafeDateFormat(final java.lang.String p0) {
        return com.blankj.utilcode.util.TimeUtils.getSafeDateFormat(p0);
    }

    public static java.lang.String millis2String(final long p0) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(p0);
    }

    public static java.lang.String millis2String(final long p0, final java.lang.String p1) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(p0, p1);
    }

    public static java.lang.String millis2String(final long p0, final java.text.DateFormat p1) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(p0, p1);
    }

    public static long string2Millis(final java.lang.String p0) {
        return com.blankj.utilcode.util.TimeUtils.string2Millis(p0);
    }

    public static long string2Millis(final java.lang.String p0, final java.lang.String p1) {
        return com.blankj.utilcode.util.TimeUtils.string2Millis(p0, p1);
    }

    public static long string2Millis(final java.lang.String p0, final java.text.DateFormat p1) {
        return com.blankj.utilcode.util.TimeUtils.string2Millis(p0, p1);
    }

    public static long date2Millis(final java.util.Date p0) {
        return com.blankj.utilcode.util.TimeUtils.date2Millis(p0);
    }

    public static java.util.Date millis2Date(final long p0) {
        return com.blankj.utilcode.util.TimeUtils.millis2Date(p0);
    }

    public static long getTimeSpan(final java.lang.String p0, final java.lang.String p1, final int p2) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpan(p0, p1, p2);
    }

    public static long getTimeSpan(final java.lang.String p0, final java.lang.String p1, final java.text.DateFormat p2, final int p3) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpan(p0, p1, p2, p3);
    }

    public static long getTimeSpan(final java.util.Date p0, final java.util.Date p1, final int p2) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpan(p0, p1, p2);
    }

    public static long getTimeSpan(final long p0, final long p1, final int p2) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpan(p0, p1, p2);
    }

    public static long getNowMills() {
        return com.blankj.utilcode.util.TimeUtils.getNowMills();
    }

    public static java.lang.String getNowString() {
        return com.blankj.utilcode.util.TimeUtils.getNowString();
    }

    public static java.lang.String getNowString(final java.text.DateFormat p0) {
        return com.blankj.utilcode.util.TimeUtils.getNowString(p0);
    }

    public static long getTimeSpanByNow(final java.lang.String p0, final int p1) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpanByNow(p0, p1);
    }

    public static long getTimeSpanByNow(final java.lang.String p0, final java.text.DateFormat p1, final int p2) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpanByNow(p0, p1, p2);
    }

    public static long getTimeSpanByNow(final java.util.Date p0, final int p1) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpanByNow(p0, p1);
    }

    public static long getTimeSpanByNow(final long p0, final int p1) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpanByNow(p0, p1);
    }

    public static long getMillis(final long p0, final long p1, final int p2) {
        return com.blankj.utilcode.util.TimeUtils.getMillis(p0, p1, p2);
    }

    public static long getMillis(final java.lang.String p0, final long p1, final int p2) {
        return com.blankj.utilcode.util.TimeUtils.getMillis(p0, p1, p2);
    }

    public static long getMillis(final java.lang.String p0, final java.text.DateFormat p1, final long p2, final int p3) {
        return com.blankj.utilcode.util.TimeUtils.getMillis(p0, p1, p2, p3);
    }

    public static long getMillis(final java.util.Date p0, final long p1, final int p2) {
        return com.blankj.utilcode.util.TimeUtils.getMillis(p0, p1, p2);
    }

    public static java.util.Date getDate(final long p0, final long p1, final int p2) {
        return com.blankj.utilcode.util.TimeUtils.getDate(p0, p1, p2);
    }

    public static java.util.Date getDate(final java.lang.String p0, final long p1, final int p2) {
        return com.blankj.utilcode.util.TimeUtils.getDate(p0, p1, p2);
    }

    public static java.util.Date getDate(final java.lang.String p0, final java.text.DateFormat p1, final long p2, final int p3) {
        return com.blankj.utilcode.util.TimeUtils.getDate(p0, p1, p2, p3);
    }

    public static java.util.Date getDate(final java.util.Date p0, final long p1, final int p2) {
        return com.blankj.utilcode.util.TimeUtils.getDate(p0, p1, p2);
    }

    public static boolean isToday(final java.lang.String p0) {
        return com.blankj.utilcode.util.TimeUtils.isToday(p0);
    }

    public static boolean isToday(final java.lang.String p0, final java.text.DateFormat p1) {
        return com.blankj.utilcode.util.TimeUtils.isToday(p0, p1);
    }

    public static boolean isToday(final java.util.Date p0) {
        return com.blankj.utilcode.util.TimeUtils.isToday(p0);
    }

    public static boolean isToday(final long p0) {
        return com.blankj.utilcode.util.TimeUtils.isToday(p0);
    }

    public static boolean isLeapYear(final java.lang.String p0) {
        return com.blankj.utilcode.util.TimeUtils.isLeapYear(p0);
    }

    public static boolean isLeapYear(final java.lang.String p0, final java.text.DateFormat p1) {
        return com.blankj.utilcode.util.TimeUtils.isLeapYear(p0, p1);
    }

    public static boolean isLeapYear(final java.util.Date p0) {
        return com.blankj.utilcode.util.TimeUtils.isLeapYear(p0);
    }

    public static boolean isLeapYear(final long p0) {
        return com.blankj.utilcode.util.TimeUtils.isLeapYear(p0);
    }

    public static boolean isLeapYear(final int p0) {
        return com.blankj.utilcode.util.TimeUtils.isLeapYear(p0);
    }

    public static int getValueByCalendarField(final int p0) {
        return com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(p0);
    }

    public static int getValueByCalendarField(final java.lang.String p0, final int p1) {
        return com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(p0, p1);
    }

    public static int getValueByCalendarField(final java.lang.String p0, final java.text.DateFormat p1, final int p2) {
        return com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(p0, p1, p2);
    }

    public static int getValueByCalendarField(final java.util.Date p0, final int p1) {
        return com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(p0, p1);
    }

    public static int getValueByCalendarField(final long p0, final int p1) {
        return com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(p0, p1);
    }
}
