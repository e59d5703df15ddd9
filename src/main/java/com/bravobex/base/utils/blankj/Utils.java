package com.bravobex.base.utils.blankj;

/**
 * The app's Utils: hands each call on to com.blankj.utilcode.util.Utils.
 */
public final class Utils {

    private Utils() {
    }

    public static void init(final android.app.Application app) {
        com.blankj.utilcode.util.Utils.init(app);
    }

    public static android.app.Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
