/*
 * Formats float and double values as text by forwarding each overload to the blankj library's
 * NumberUtils.format with the same arguments. The options are a grouping switch, a minimum count
 * of integer digits, a count of fraction digits and a half-up rounding switch. The shorter
 * overloads leave whatever they omit to the library's defaults.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's NumberUtils: hands each call on to com.blankj.utilcode.util.NumberUtils.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * Float overloads call the library's float versions, so the value reaches it as a float rather
     * than being widened to double here.
     */
    public static java.lang.String format(final float value, final int fractionDigits) {
        return com.blankj.utilcode.util.NumberUtils.format(value, fractionDigits);
    }

    /**
     * isHalfUp chooses how the last kept digit is rounded: with fractionDigits 0, the value 2.5
     * gives 3 when true and 2 when false.
     */
    public static java.lang.String format(final float value, final int fractionDigits, final boolean isHalfUp) {
        return com.blankj.utilcode.util.NumberUtils.format(value, fractionDigits, isHalfUp);
    }

    /**
     * minIntegerDigits pads the integer part with leading zeros, so 5.0 with 2 integer digits and
     * 1 fraction digit reads 05.0.
     */
    public static java.lang.String format(final float value, final int minIntegerDigits, final int fractionDigits, final boolean isHalfUp) {
        return com.blankj.utilcode.util.NumberUtils.format(value, minIntegerDigits, fractionDigits, isHalfUp);
    }

    /**
     * isGrouping turns on the locale's thousands separators in the integer part.
     */
    public static java.lang.String format(final float value, final boolean isGrouping, final int fractionDigits) {
        return com.blankj.utilcode.util.NumberUtils.format(value, isGrouping, fractionDigits);
    }

    public static java.lang.String format(final float value, final boolean isGrouping, final int fractionDigits, final boolean isHalfUp) {
        return com.blankj.utilcode.util.NumberUtils.format(value, isGrouping, fractionDigits, isHalfUp);
    }

    public static java.lang.String format(final float value, final boolean isGrouping, final int minIntegerDigits, final int fractionDigits, final boolean isHalfUp) {
        return com.blankj.utilcode.util.NumberUtils.format(value, isGrouping, minIntegerDigits, fractionDigits, isHalfUp);
    }

    /**
     * The double overloads mirror the float ones argument for argument.
     */
    public static java.lang.String format(final double value, final int fractionDigits) {
        return com.blankj.utilcode.util.NumberUtils.format(value, fractionDigits);
    }

    public static java.lang.String format(final double value, final int fractionDigits, final boolean isHalfUp) {
        return com.blankj.utilcode.util.NumberUtils.format(value, fractionDigits, isHalfUp);
    }

    public static java.lang.String format(final double value, final int minIntegerDigits, final int fractionDigits, final boolean isHalfUp) {
        return com.blankj.utilcode.util.NumberUtils.format(value, minIntegerDigits, fractionDigits, isHalfUp);
    }

    public static java.lang.String format(final double value, final boolean isGrouping, final int fractionDigits) {
        return com.blankj.utilcode.util.NumberUtils.format(value, isGrouping, fractionDigits);
    }

    public static java.lang.String format(final double value, final boolean isGrouping, final int fractionDigits, final boolean isHalfUp) {
        return com.blankj.utilcode.util.NumberUtils.format(value, isGrouping, fractionDigits, isHalfUp);
    }

    public static java.lang.String format(final double value, final boolean isGrouping, final int minIntegerDigits, final int fractionDigits, final boolean isHalfUp) {
        return com.blankj.utilcode.util.NumberUtils.format(value, isGrouping, minIntegerDigits, fractionDigits, isHalfUp);
    }
}
