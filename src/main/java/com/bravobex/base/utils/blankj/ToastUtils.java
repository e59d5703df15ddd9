package com.bravobex.base.utils.blankj;

/**
 * The app's ToastUtils: hands each call on to com.blankj.utilcode.util.ToastUtils.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showLong(final java.lang.CharSequence p0) {
        com.blankj.utilcode.util.ToastUtils.showLong(p0);
    }

    public static void showLong(final int p0) {
        com.blankj.utilcode.util.ToastUtils.showLong(p0);
    }

    public static void showLong(final int p0, final java.lang.Object... p1) {
        com.blankj.utilcode.util.ToastUtils.showLong(p0, p1);
    }

    public static void showLong(final java.lang.String p0, final java.lang.Object... p1) {
        com.blankj.utilcode.util.ToastUtils.showLong(p0, p1);
    }
}
