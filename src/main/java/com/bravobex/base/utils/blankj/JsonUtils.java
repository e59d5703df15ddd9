package com.bravobex.base.utils.blankj;

/**
 * The app's JsonUtils: hands each call on to com.blankj.utilcode.util.JsonUtils.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static java.lang.String formatJson(final java.lang.String p0) {
        return com.blankj.utilcode.util.JsonUtils.formatJson(p0);
    }

    public static java.lang.String formatJson(final java.lang.String p0, final int p1) {
        return com.blankj.utilcode.util.JsonUtils.formatJson(p0, p1);
    }
}
