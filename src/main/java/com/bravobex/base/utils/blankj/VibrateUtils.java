package com.bravobex.base.utils.blankj;

/**
 * The app's VibrateUtils: hands each call on to com.blankj.utilcode.util.VibrateUtils.
 */
public final class VibrateUtils {

    private VibrateUtils() {
    }

    public static void vibrate(final long milliseconds) {
        com.blankj.utilcode.util.VibrateUtils.vibrate(milliseconds);
    }

    public static void vibrate(final long[] pattern, final int repeat) {
        com.blankj.utilcode.util.VibrateUtils.vibrate(pattern, repeat);
    }
}
