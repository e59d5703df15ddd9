/*
 * Exposes the app's logging calls as static methods that forward unchanged to the blankj utility
 * library's LogUtils, one method per level with and without an explicit tag. No state is kept
 * here: output, tags and switches all come from the library's shared configuration, reached
 * through getConfig.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's LogUtils: hands each call on to com.blankj.utilcode.util.LogUtils.
 */
public final class LogUtils {

    private LogUtils() {
    }

    /**
     * Returns the library's own config object, so a change made to it applies to every logging
     * call below, since each one forwards to that same library.
     */
    public static com.blankj.utilcode.util.LogUtils.Config getConfig() {
        return com.blankj.utilcode.util.LogUtils.getConfig();
    }

    /**
     * Verbose level with a caller-given tag; the contents array is handed on as it is.
     */
    public static void vTag(final java.lang.String tag, final java.lang.Object... contents) {
        com.blankj.utilcode.util.LogUtils.vTag(tag, contents);
    }

    /**
     * The untagged levels (d, i, w, e) leave the tag to the library's configuration.
     */
    public static void d(final java.lang.Object... contents) {
        com.blankj.utilcode.util.LogUtils.d(contents);
    }

    public static void dTag(final java.lang.String tag, final java.lang.Object... contents) {
        com.blankj.utilcode.util.LogUtils.dTag(tag, contents);
    }

    public static void i(final java.lang.Object... contents) {
        com.blankj.utilcode.util.LogUtils.i(contents);
    }

    public static void iTag(final java.lang.String tag, final java.lang.Object... contents) {
        com.blankj.utilcode.util.LogUtils.iTag(tag, contents);
    }

    public static void w(final java.lang.Object... contents) {
        com.blankj.utilcode.util.LogUtils.w(contents);
    }

    public static void wTag(final java.lang.String tag, final java.lang.Object... contents) {
        com.blankj.utilcode.util.LogUtils.wTag(tag, contents);
    }

    public static void e(final java.lang.Object... contents) {
        com.blankj.utilcode.util.LogUtils.e(contents);
    }

    public static void eTag(final java.lang.String tag, final java.lang.Object... contents) {
        com.blankj.utilcode.util.LogUtils.eTag(tag, contents);
    }

    /**
     * Assert level, the highest; no untagged variant of it is offered here.
     */
    public static void aTag(final java.lang.String tag, final java.lang.Object... contents) {
        com.blankj.utilcode.util.LogUtils.aTag(tag, contents);
    }
}
