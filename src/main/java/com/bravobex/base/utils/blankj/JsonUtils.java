/*
 * Pretty-prints JSON text through the utilcode library's JsonUtils; the input String is forwarded
 * as given, with no parsing here.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's JsonUtils: hands each call on to com.blankj.utilcode.util.JsonUtils.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static java.lang.String formatJson(final java.lang.String json) {
        return com.blankj.utilcode.util.JsonUtils.formatJson(json);
    }

    /**
     * indentSpaces is passed on unchanged; the one-argument form leaves the indent to the library.
     */
    public static java.lang.String formatJson(final java.lang.String json, final int indentSpaces) {
        return com.blankj.utilcode.util.JsonUtils.formatJson(json, indentSpaces);
    }
}
