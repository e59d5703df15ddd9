package com.bravobex.base.utils.blankj;

/**
 * The app's ConvertUtils: hands each call on to com.blankj.utilcode.util.ConvertUtils.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static android.graphics.Bitmap view2Bitmap(final android.view.View view) {
        return com.blankj.utilcode.util.ConvertUtils.view2Bitmap(view);
    }
}
