/*
 * Static helpers convert date text between yyyy-MM-dd with or without leading zeros, dd/MM/yyyy
 * and dd.MM.yyyy, and to and from Unix timestamps counted in seconds. Others answer calendar
 * questions such as weekday, month boundaries and the order of two dates. Every formatter and
 * calendar is created per call, so the methods share no state. Parsing and formatting use the
 * device's default time zone and locale. Most converters return an empty string on bad input,
 * while dateIsLast, dateIsFirst and dateIsBeforToday let exceptions reach the caller.
 */
package com.bravobex.vehicle.widget.calender;

import android.text.TextUtils;

import com.bravobex.base.constant.TimePattern;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日期相关的工具
 */
public class CalendarUtil {

    /**
     * 将时间戳转为 yyyy-MM-dd
     *
     * @param s
     * @return
     */
    public static String stampToDate(String s) {
        if (TextUtils.isEmpty(s)) {
            // 为空直接返回空字符串
            return "";
        }
        // The input is in seconds, and appending three zeros turns it into milliseconds, e.g.
        // "1609459200" becomes "1609459200000". Non-digit text then fails in Long.valueOf with an
        // uncaught NumberFormatException.
        s = s + "000";
        String res;
        // Formatting uses the default time zone, so the same stamp can show a different day on
        // devices in other zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = Long.valueOf(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 获取前几天后几天
     *
     * @param day
     * @return
     */
    public static String getBeforeOrAfterDay(int day) {
        // Starts from the current moment. Calendar.add carries across month and year ends, so a
        // negative count goes backward and -1 on the first of a month gives the previous month's
        // last day.
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, day);
        date = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = dateFormat.format(date);
        return dateStr;
    }

    /**
     * 获取当月第一天
     *
     * @return
     */
    public static String getFirstDayOfMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String res;
        // Only the day field changes and today's year and month are kept, which gives the first
        // day of the current month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date afterDate = calendar.getTime();
        res = sdf.format(afterDate);
        return res;
    }

    /**
     * 获得上个月的最后一天
     */
    public static String getPreviousMonthEndByDate(String currentTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String res;
        try {
            Date curDate = sdf.parse(currentTime);
            // Setting day 1 before stepping back is what guarantees the month end, because roll on
            // DAY_OF_MONTH wraps within the month and turns 1 into that month's last day. Trace
            // "2021-03-15": minus one month gives 2021-02-15, then 2021-02-01, then roll gives
            // 2021-02-28. Unparseable text ends in the catch and yields "".
            Calendar ca = Calendar.getInstance();
            //设置时间
            ca.setTime(curDate);
            //设置日历中月份的加减
            ca.add(Calendar.MONTH, -1);
            // 上个月的第一天
            ca.set(Calendar.DAY_OF_MONTH, 1);
            // 在同一个月内滚动到上个月的最后一天
            ca.roll(Calendar.DAY_OF_MONTH, -1);
            Date afterDate = ca.getTime();
            res = sdf.format(afterDate);
        } catch (ParseException e) {
            e.printStackTrace();
            res = "";
        }

        return res;
    }

    /**
     * 传入格式为yyyy-MM-dd
     *
     * @param pTime
     * @return
     */
    public static int getWeekNoFormat(String pTime) {
        // Returns Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday is 7, unlike the
        // Monday-first numbering in dateIsLast and dateIsFirst.
        int weekDay = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cd = Calendar.getInstance();

        // On a parse failure the exception is only printed and the calendar keeps the current
        // time, so today's weekday is returned.
        try {
            cd.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        weekDay = cd.get(Calendar.DAY_OF_WEEK);// 获取星期几
        return weekDay;
    }


    /**
     * 时间 去零 2021-1-1
     *
     * @param date 传入日期 2021-01-11
     * @return
     */
    public static String FormatDateNoZero(String date) {
        // Drops at most one leading zero from the month and from the day, so "2021-01-05" gives
        // "2021-1-5" and "2021-10-20" is unchanged. A null date or fewer than three parts throws
        // inside the try and yields "".
        String result = "";
        try {
            result = date.split("-")[0] +
                    "-" + (date.split("-")[1].startsWith("0") ? date.split("-")[1].replaceFirst("0", "") : date.split("-")[1]) +
                    "-" + (date.split("-")[2].startsWith("0") ? date.split("-")[2].replaceFirst("0", "") : date.split("-")[2]);
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    /**
     * 时间 加零 ”/“ --> 2021-1-1 转成 01/01/2021 类型
     *
     * @param date 传入日期 2021-01-11
     * @return
     */
    public static String FormatDateByZero(String date) {
        // Pads a single-digit month and day and reorders to day/month/year, so "2021-1-1" gives
        // "01/01/2021". Fields of two or more characters pass through, and null or fewer than
        // three parts yields "".
        String result = "";
        try {
            String year = date.split("-")[0];
            String month = date.split("-")[1];
            month = month.length() == 1 ? "0" + month : month;

            String day = date.split("-")[2];
            day = day.length() == 1 ? "0" + day : day;

            result = day + "/" + month + "/" + year;
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    /**
     * Pads month and day as FormatDateByZero does, but leaves order and separators to
     * TimePattern.formatDateByPattern, passing day, month and year in that order. Any exception,
     * from splitting or from that call, yields "".
     */
    public static String FormatDateByZeroToShow(String date) {
        String result = "";
        try {
            String year = date.split("-")[0];
            String month = date.split("-")[1];
            month = month.length() == 1 ? "0" + month : month;

            String day = date.split("-")[2];
            day = day.length() == 1 ? "0" + day : day;

            result = TimePattern.INSTANCE.formatDateByPattern(day, month, year);
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    /**
     * 时间 去零 ”-“ --> 01/01/2021 转成 2021-1-1 类型
     *
     * @param date 传入日期 01/01/2021
     * @return
     */
    public static String ZeroDateToFormat(String date) {
        // Reads day, month and year from the slash positions 0, 1 and 2, strips one leading zero
        // from day and month, and joins them year first, so "01/02/2021" gives "2021-2-1". Missing
        // parts yield "".
        String result = "";
        try {
            String year = date.split("/")[2];
            String month = date.split("/")[1];
            month = month.startsWith("0") ? month.replaceFirst("0", "") : month;
            String day = date.split("/")[0];
            day = day.startsWith("0") ? day.replaceFirst("0", "") : day;
            result = year +
                    "-" + month +
                    "-" + day;
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    /**
     * 时间转时间戳（秒） 传入日期 01.02.2021
     */
    public static String formatDateToStamp(String date, boolean isEnd) {
        // split takes a regular expression, so the dot is escaped; an unescaped "." would match
        // every character and leave no parts. The input is day.month.year, rebuilt as the first
        // second of that day, or as its last second when isEnd is true.
        try {
            String year = date.split("\\.")[2];
            String month = date.split("\\.")[1];
            String day = date.split("\\.")[0];
            String time = "";
            if (isEnd)
                time = year + "-" + month + "-" + day + " 23:59:59";
            else
                time = year + "-" + month + "-" + day + " 00:00:00";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            ParsePosition formatPos = new ParsePosition(0);
            // This ParsePosition overload returns null instead of throwing on bad text. The
            // getTime call then throws NullPointerException, which the catch turns into "".
            Date strToDate = simpleDateFormat.parse(time, formatPos);
            long s = strToDate.getTime();
            // Divides the millisecond value by 1000 to give seconds, the unit stampToDate and
            // stampToFormatDate read.
            time = String.valueOf(s / 1000);
            return time;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Seconds-to-text counterpart of formatDateToStamp, formatting as dd.MM.yyyy. A null argument
     * becomes "null000", so null, like any non-numeric text, fails in Long.valueOf and yields "".
     */
    public static String stampToFormatDate(String s) {
        try {
            s = s + "000";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
            long lt = Long.valueOf(s);
            Date date = new Date(lt);
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 判断是否是周日或月末
     */
    public static Boolean dateIsLast(String date) throws ParseException {
        // A ParseException from unparseable text, or a NumberFormatException from the day part,
        // reaches the caller.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate2 = sdf.parse(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(beginDate2);
        // 周一为1，周日为7
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives 0 for Sunday; remapping it to 7
        // gives the Monday-first numbering described above.
        if (w <= 0)
            w = 7;
        // Month end compares the day number written in the text with the month's actual maximum.
        // So "2024-02-29" is true, while "2024-02-28", a Wednesday, is false.
        if (w == 7 || calendar.getActualMaximum(calendar.DAY_OF_MONTH) == (Integer.parseInt(date.split("-")[2])))
            return true;
        else
            return false;
    }

    /**
     * 判断是否是周一或月初
     */
    public static Boolean dateIsFirst(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate2 = sdf.parse(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(beginDate2);
        // 周一为1，周日为7
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w <= 0)
            w = 7;
        // getActualMinimum of DAY_OF_MONTH is 1, so this is true on the first of any month, or on
        // a Monday after the same remapping as dateIsLast.
        if (w == 1 || calendar.getActualMinimum(calendar.DAY_OF_MONTH) == (Integer.parseInt(date.split("-")[2])))
            return true;
        else
            return false;
    }

    /**
     * 比较2个时间大小
     *
     * @param t1
     * @param t2 t1 是否小于等于 t2
     */
    public static Boolean dateIsBeforToday(String t1, String t2) throws ParseException {
        // Compares numeric fields rather than strings, so "2021-8-9" and "2021-08-09" count as
        // equal, and equal dates return true. Bad input throws NumberFormatException or
        // ArrayIndexOutOfBoundsException, not the declared ParseException.
        int year1 = Integer.parseInt(t1.split("-")[0]);
        int month1 = Integer.parseInt(t1.split("-")[1]);
        int day1 = Integer.parseInt(t1.split("-")[2]);
        int year2 = Integer.parseInt(t2.split("-")[0]);
        int month2 = Integer.parseInt(t2.split("-")[1]);
        int day2 = Integer.parseInt(t2.split("-")[2]);
        if (year1 < year2) // 2021 2022
            return true;
        else if (year1 > year2) // 2022 2021
            return false;
        else {
            if (month1 < month2) { //2021-08-09 2021-09-08
                return true;
            } else if (month1 > month2) { //2021-09-09 2021-08-08
                return false;
            } else {
                if (day1 < day2) {  //2021-08-08 2021-08-09
                    return true;
                } else if (day1 > day2) { //2021-08-09 2021-08-08
                    return false;
                } else { //2021-08-08 2021-08-08
                    return true;
                }
            }
        }
    }

    /**
     * 2021-2-1 转成 01/02/2021 类型
     */
    public static String FormatDateToLine(String date) {
        // Null or empty input is returned as given, as is text that does not split into exactly
        // three parts.
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("-");
            if (split.length == 3) {
                String year = split[0];
                String month = split[1];
                month = month.length() == 1 ? "0" + month : month;
                String day = split[2];
                day = day.length() == 1 ? "0" + day : day;
                // 日期后带有其他内容时只取前两位
                if (day.length() > 2) {
                    // A single-digit day is padded after trimming, so "2021-02-01 10:00" and
                    // "2021-2-1 10:00" give day "01" and the result "01/02/2021".
                    day = day.substring(0, 2).trim();
                    day = day.length() == 1 ? "0" + day : day;
                }
                return day + "/" + month + "/" + year;
            }
        }
        return date;
    }
}
