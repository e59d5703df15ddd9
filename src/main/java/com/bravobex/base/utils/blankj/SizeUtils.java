package com.bravobex.base.utils.blankj;

/**
 * The app's SizeUtils: hands each call on to com.blankj.utilcode.util.SizeUtils.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(final float p0) {
        return com.blankj.utilcode.util.SizeUtils.dp2px(p0);
    }

    public static int sp2px(final float p0) {
        return com.blankj.utilcode.util.SizeUtils.sp2px(p0);
    }
}
