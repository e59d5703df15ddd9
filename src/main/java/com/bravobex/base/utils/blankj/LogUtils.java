package com.bravobex.base.utils.blankj;

/**
 * The app's LogUtils: hands each call on to com.blankj.utilcode.util.LogUtils.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static com.blankj.utilcode.util.LogUtils.Config getConfig() {
        return com.blankj.utilcode.util.LogUtils.getConfig();
    }

    public static void vTag(final java.lang.String p0, final java.lang.Object... p1) {
        com.blankj.utilcode.util.LogUtils.vTag(p0, p1);
    }

    public static void d(final java.lang.Object... p0) {
        com.blankj.utilcode.util.LogUtils.d(p0);
    }

    public static void dTag(final java.lang.String p0, final java.lang.Object... p1) {
        com.blankj.utilcode.util.LogUtils.dTag(p0, p1);
    }

    public static void i(final java.lang.Object... p0) {
        com.blankj.utilcode.util.LogUtils.i(p0);
    }

    public static void iTag(final java.lang.String p0, final java.lang.Object... p1) {
        com.blankj.utilcode.util.LogUtils.iTag(p0, p1);
    }

    public static void w(final java.lang.Object... p0) {
        com.blankj.utilcode.util.LogUtils.w(p0);
    }

    public static void wTag(final java.lang.String p0, final java.lang.Object... p1) {
        com.blankj.utilcode.util.LogUtils.wTag(p0, p1);
    }

    public static void e(final java.lang.Object... p0) {
        com.blankj.utilcode.util.LogUtils.e(p0);
    }

    public static void eTag(final java.lang.String p0, final java.lang.Object... p1) {
        com.blankj.utilcode.util.LogUtils.eTag(p0, p1);
    }

    public static void aTag(final java.lang.String p0, final java.lang.Object... p1) {
        com.blankj.utilcode.util.LogUtils.aTag(p0, p1);
    }
}
