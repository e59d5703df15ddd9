package com.bravobex.base.utils.blankj;

/**
 * The app's SPStaticUtils: hands each call on to com.blankj.utilcode.util.SPStaticUtils.
 */
public final class SPStaticUtils {

    private SPStaticUtils() {
    }

    public static void put(final java.lang.String p0, final java.lang.String p1) {
        com.blankj.utilcode.util.SPStaticUtils.put(p0, p1);
    }

    public static void put(final java.lang.String p0, final java.lang.String p1, final boolean p2) {
        com.blankj.utilcode.util.SPStaticUtils.put(p0, p1, p2);
    }

    public static java.lang.String getString(final java.lang.String p0) {
        return com.blankj.utilcode.util.SPStaticUtils.getString(p0);
    }

    public static java.lang.String getString(final java.lang.String p0, final java.lang.String p1) {
        return com.blankj.utilcode.util.SPStaticUtils.getString(p0, p1);
    }

    public static void put(final java.lang.String p0, final int p1) {
        com.blankj.utilcode.util.SPStaticUtils.put(p0, p1);
    }

    public static void put(final java.lang.String p0, final int p1, final boolean p2) {
        com.blankj.utilcode.util.SPStaticUtils.put(p0, p1, p2);
    }

    public static void put(final java.lang.String p0, final long p1) {
        com.blankj.utilcode.util.SPStaticUtils.put(p0, p1);
    }

    public static void put(final java.lang.String p0, final long p1, final boolean p2) {
        com.blankj.utilcode.util.SPStaticUtils.put(p0, p1, p2);
    }

    public static void put(final java.lang.String p0, final float p1) {
        com.blankj.utilcode.util.SPStaticUtils.put(p0, p1);
    }

    public static void put(final java.lang.String p0, final float p1, final boolean p2) {
        com.blankj.utilcode.util.SPStaticUtils.put(p0, p1, p2);
    }

    public static void put(final java.lang.String p0, final boolean p1) {
        com.blankj.utilcode.util.SPStaticUtils.put(p0, p1);
    }

    public static void put(final java.lang.String p0, final boolean p1, final boolean p2) {
        com.blankj.utilcode.util.SPStaticUtils.put(p0, p1, p2);
    }

    public static void put(final java.lang.String p0, final java.util.Set<java.lang.String> p1) {
        com.blankj.utilcode.util.SPStaticUtils.put(p0, p1);
    }

    public static void put(final java.lang.String p0, final java.util.Set<java.lang.String> p1, final boolean p2) {
        com.blankj.utilcode.util.SPStaticUtils.put(p0, p1, p2);
    }

}
