package com.bravobex.base.utils.blankj;

/**
 * The app's CleanUtils: hands each call on to com.blankj.utilcode.util.CleanUtils.
 */
public final class CleanUtils {

    private CleanUtils() {
    }

    public static boolean cleanInternalCache() {
        return com.blankj.utilcode.util.CleanUtils.cleanInternalCache();
    }

    public static boolean cleanExternalCache() {
        return com.blankj.utilcode.util.CleanUtils.cleanExternalCache();
    }
}
