package com.bravobex.base.utils.blankj;

/**
 * The app's SizeUtils: hands each call on to com.blankj.utilcode.util.SizeUtils.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(final float dpValue) {
        return com.blankj.utilcode.util.SizeUtils.dp2px(dpValue);
    }

    public static int sp2px(final float spValue) {
        return com.blankj.utilcode.util.SizeUtils.sp2px(spValue);
    }
}
