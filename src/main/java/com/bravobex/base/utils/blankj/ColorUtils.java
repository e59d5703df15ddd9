/*
 * Forwards colour resource lookup and random colour generation to the utilcode library's
 * ColorUtils, returning its int colours as they are.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's ColorUtils: hands each call on to com.blankj.utilcode.util.ColorUtils.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(final int id) {
        return com.blankj.utilcode.util.ColorUtils.getColor(id);
    }

    /**
     * Passes no alpha choice; the overload below forwards supportAlpha unchanged.
     */
    public static int getRandomColor() {
        return com.blankj.utilcode.util.ColorUtils.getRandomColor();
    }

    public static int getRandomColor(final boolean supportAlpha) {
        return com.blankj.utilcode.util.ColorUtils.getRandomColor(supportAlpha);
    }
}
