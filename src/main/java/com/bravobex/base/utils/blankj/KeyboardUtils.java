/*
 * Forwards soft keyboard control to the utilcode library's KeyboardUtils. It shows or hides the
 * input method for an Activity, Window or View, reports whether it is visible, and registers
 * listeners for changes. Registration takes an Activity or a Window, but unregistration comes only
 * in a Window form.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's KeyboardUtils: hands each call on to com.blankj.utilcode.util.KeyboardUtils.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * No-argument form: no target is passed, so the library chooses it.
     */
    public static void showSoftInput() {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput();
    }

    public static void showSoftInput(final android.app.Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(activity);
    }

    public static void showSoftInput(final android.view.View view) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view);
    }

    /**
     * flags are passed on as given, with no validation here.
     */
    public static void showSoftInput(final android.view.View view, final int flags) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view, flags);
    }

    public static void hideSoftInput(final android.app.Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    public static void hideSoftInput(final android.view.Window window) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(window);
    }

    public static void hideSoftInput(final android.view.View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }

    /**
     * The visibility result is the library's; this class keeps no record of show or hide calls.
     */
    public static boolean isSoftInputVisible(final android.app.Activity activity) {
        return com.blankj.utilcode.util.KeyboardUtils.isSoftInputVisible(activity);
    }

    /**
     * Takes the library's listener type, so implementations of the nested
     * OnSoftInputChangedListener below are accepted, because it extends that type.
     */
    public static void registerSoftInputChangedListener(final android.app.Activity activity, final com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener listener) {
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity, listener);
    }

    public static void registerSoftInputChangedListener(final android.view.Window window, final com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener listener) {
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(window, listener);
    }

    /**
     * Unregistration is offered only in this Window form; it takes no listener, so the Window
     * alone identifies what to remove.
     */
    public static void unregisterSoftInputChangedListener(final android.view.Window window) {
        com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(window);
    }

    /**
     * Receives the soft input height whenever it changes.
     */
    public interface OnSoftInputChangedListener extends com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener {
    }
}
