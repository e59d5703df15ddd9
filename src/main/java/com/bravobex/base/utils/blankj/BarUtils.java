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

    public static void setNavBarVisibility(final android.app.Activity p0, final boolean p1) {
        com.blankj.utilcode.util.BarUtils.setNavBarVisibility(p0, p1);
    }

    public static void setNavBarVisibility(final android.view.Window p0, final boolean p1) {
        com.blankj.utilcode.util.BarUtils.setNavBarVisibility(p0, p1);
    }
}
