/*
 * Reports screen sizes in pixels by forwarding to the blankj library's ScreenUtils.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's ScreenUtils: hands each call on to com.blankj.utilcode.util.ScreenUtils.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }

    /**
     * Width of the app's own area, as against the whole screen; no matching height is offered.
     */
    public static int getAppScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth();
    }
}
