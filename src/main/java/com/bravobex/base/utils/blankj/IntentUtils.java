package com.bravobex.base.utils.blankj;

/**
 * The app's IntentUtils: hands each call on to com.blankj.utilcode.util.IntentUtils.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    public static android.content.Intent getShareTextIntent(final java.lang.String content) {
        return com.blankj.utilcode.util.IntentUtils.getShareTextIntent(content);
    }
}
