package com.bravobex.base.utils.blankj;

/**
 * The app's KeyboardUtils: hands each call on to com.blankj.utilcode.util.KeyboardUtils.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showSoftInput() {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput();
    }

    public static void showSoftInput(final android.app.Activity p0) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(p0);
    }

    public static void showSoftInput(final android.view.View p0) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(p0);
    }

    public static void showSoftInput(final android.view.View p0, final int p1) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(p0, p1);
    }

    public static void hideSoftInput(final android.app.Activity p0) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(p0);
    }

    public static void hideSoftInput(final android.view.Window p0) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(p0);
    }

    public static void hideSoftInput(final android.view.View p0) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(p0);
    }

    public static boolean isSoftInputVisible(final android.app.Activity p0) {
        return com.blankj.utilcode.util.KeyboardUtils.isSoftInputVisible(p0);
    }

    public static void registerSoftInputChangedListener(final android.app.Activity p0, final com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener p1) {
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(p0, p1);
    }

    public static void registerSoftInputChangedListener(final android.view.Window p0, final com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener p1) {
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(p0, p1);
    }

    public static void unregisterSoftInputChangedListener(final android.view.Window p0) {
        com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(p0);
    }

    /**
     * Receives the soft input height whenever it changes.
     */
    public interface OnSoftInputChangedListener extends com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener {
    }
}
