package com.bravobex.base.utils.blankj;

/**
 * The app's ResourceUtils: hands each call on to com.blankj.utilcode.util.ResourceUtils.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getStringIdByName(final java.lang.String p0) {
        return com.blankj.utilcode.util.ResourceUtils.getStringIdByName(p0);
    }

    public static int getMipmapIdByName(final java.lang.String p0) {
        return com.blankj.utilcode.util.ResourceUtils.getMipmapIdByName(p0);
    }

    public static java.lang.String readAssets2String(final java.lang.String p0) {
        return com.blankj.utilcode.util.ResourceUtils.readAssets2String(p0);
    }

    public static java.lang.String readAssets2String(final java.lang.String p0, final java.lang.String p1) {
        return com.blankj.utilcode.util.ResourceUtils.readAssets2String(p0, p1);
    }
}
