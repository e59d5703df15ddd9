/*
 * Looks up resource ids by name and reads asset files into strings, forwarding each call to the
 * blankj library's ResourceUtils.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's ResourceUtils: hands each call on to com.blankj.utilcode.util.ResourceUtils.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * Name lookups are resolved in the app's own package at run time; Android's lookup by name
     * yields 0 when no resource matches.
     */
    public static int getStringIdByName(final java.lang.String name) {
        return com.blankj.utilcode.util.ResourceUtils.getStringIdByName(name);
    }

    public static int getMipmapIdByName(final java.lang.String name) {
        return com.blankj.utilcode.util.ResourceUtils.getMipmapIdByName(name);
    }

    public static java.lang.String readAssets2String(final java.lang.String assetsFilePath) {
        return com.blankj.utilcode.util.ResourceUtils.readAssets2String(assetsFilePath);
    }

    /**
     * charsetName picks how the asset bytes are decoded; the one-argument form leaves that choice
     * to the library.
     */
    public static java.lang.String readAssets2String(final java.lang.String assetsFilePath, final java.lang.String charsetName) {
        return com.blankj.utilcode.util.ResourceUtils.readAssets2String(assetsFilePath, charsetName);
    }
}
