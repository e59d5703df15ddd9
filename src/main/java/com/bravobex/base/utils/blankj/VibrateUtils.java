package com.bravobex.base.utils.blankj;

/**
 * The app's VibrateUtils: hands each call on to com.blankj.utilcode.util.VibrateUtils.
 */
public final class VibrateUtils {

    private VibrateUtils() {
    }

    public static void vibrate(final long p0) {
        com.blankj.utilcode.util.VibrateUtils.vibrate(p0);
    }

    public static void vibrate(final long[] p0, final int p1) {
        com.blankj.utilcode.util.VibrateUtils.vibrate(p0, p1);
    }
}
