/*
 * Shows long toasts from text, from a string resource, or from a format with arguments, forwarding
 * each call to the blankj library's ToastUtils.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's ToastUtils: hands each call on to com.blankj.utilcode.util.ToastUtils.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showLong(final java.lang.CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showLong(text);
    }

    public static void showLong(final int resId) {
        com.blankj.utilcode.util.ToastUtils.showLong(resId);
    }

    /**
     * Formats the string resource with args; a call passing only an int picks showLong(int)
     * instead of this varargs form.
     */
    public static void showLong(final int resId, final java.lang.Object... args) {
        com.blankj.utilcode.util.ToastUtils.showLong(resId, args);
    }

    public static void showLong(final java.lang.String format, final java.lang.Object... args) {
        com.blankj.utilcode.util.ToastUtils.showLong(format, args);
    }
}
