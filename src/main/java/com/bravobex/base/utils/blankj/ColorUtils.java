package com.bravobex.base.utils.blankj;

/**
 * The app's ColorUtils: hands each call on to com.blankj.utilcode.util.ColorUtils.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(final int p0) {
        return com.blankj.utilcode.util.ColorUtils.getColor(p0);
    }

    public static int getRandomColor() {
        return com.blankj.utilcode.util.ColorUtils.getRandomColor();
    }

    public static int getRandomColor(final boolean p0) {
        return com.blankj.utilcode.util.ColorUtils.getRandomColor(p0);
    }
}
