/*
 * Forwards the status bar height lookup and showing or hiding the navigation bar to the utilcode
 * library's BarUtils, with no logic of its own.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's BarUtils: hands each call on to com.blankj.utilcode.util.BarUtils.
 */
public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        return com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
    }

    public static void setNavBarVisibility(final android.app.Activity activity, final boolean isVisible) {
        com.blankj.utilcode.util.BarUtils.setNavBarVisibility(activity, isVisible);
    }

    /**
     * Takes a Window instead of an Activity; both forms pass isVisible through unchanged.
     */
    public static void setNavBarVisibility(final android.view.Window window, final boolean isVisible) {
        com.blankj.utilcode.util.BarUtils.setNavBarVisibility(window, isVisible);
    }
}
