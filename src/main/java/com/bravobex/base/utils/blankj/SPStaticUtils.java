/*
 * Stores and reads values in the blankj library's default preferences store through static calls,
 * forwarding each one to its SPStaticUtils. Every value type has a plain put and a put with
 * isCommit, and only strings have getters in this class.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's SPStaticUtils: hands each call on to com.blankj.utilcode.util.SPStaticUtils.
 */
public final class SPStaticUtils {

    private SPStaticUtils() {
    }

    /**
     * The two-argument puts leave the choice between commit and apply to the library's default.
     */
    public static void put(final java.lang.String key, final java.lang.String value) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value);
    }

    /**
     * isCommit true writes with SharedPreferences.commit, which blocks until the value is stored;
     * false uses apply, which returns at once and writes in the background.
     */
    public static void put(final java.lang.String key, final java.lang.String value, final boolean isCommit) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value, isCommit);
    }

    /**
     * Without a default, a missing key yields the library's own default string.
     */
    public static java.lang.String getString(final java.lang.String key) {
        return com.blankj.utilcode.util.SPStaticUtils.getString(key);
    }

    public static java.lang.String getString(final java.lang.String key, final java.lang.String defaultValue) {
        return com.blankj.utilcode.util.SPStaticUtils.getString(key, defaultValue);
    }

    /**
     * Writing a key with another type replaces its earlier value; reading it back through a getter
     * for a different type throws ClassCastException in SharedPreferences.
     */
    public static void put(final java.lang.String key, final int value) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value);
    }

    public static void put(final java.lang.String key, final int value, final boolean isCommit) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value, isCommit);
    }

    public static void put(final java.lang.String key, final long value) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value);
    }

    public static void put(final java.lang.String key, final long value, final boolean isCommit) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value, isCommit);
    }

    public static void put(final java.lang.String key, final float value) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value);
    }

    public static void put(final java.lang.String key, final float value, final boolean isCommit) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value, isCommit);
    }

    public static void put(final java.lang.String key, final boolean value) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value);
    }

    public static void put(final java.lang.String key, final boolean value, final boolean isCommit) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value, isCommit);
    }

    public static void put(final java.lang.String key, final java.util.Set<java.lang.String> value) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value);
    }

    public static void put(final java.lang.String key, final java.util.Set<java.lang.String> value, final boolean isCommit) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value, isCommit);
    }

}
