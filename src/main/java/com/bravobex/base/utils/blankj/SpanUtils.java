package com.bravobex.base.utils.blankj;

/**
 * The app's SpanUtils: hands each call on to com.blankj.utilcode.util.SpanUtils.
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    public static com.blankj.utilcode.util.SpanUtils with(final android.widget.TextView textView) {
        return com.blankj.utilcode.util.SpanUtils.with(textView);
    }
}
