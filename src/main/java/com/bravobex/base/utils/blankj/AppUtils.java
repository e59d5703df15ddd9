package com.bravobex.base.utils.blankj;

/**
 * The app's AppUtils: hands each call on to com.blankj.utilcode.util.AppUtils.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isAppInstalled(final java.lang.String p0) {
        return com.blankj.utilcode.util.AppUtils.isAppInstalled(p0);
    }

    public static void launchApp(final java.lang.String p0) {
        com.blankj.utilcode.util.AppUtils.launchApp(p0);
    }

    public static void exitApp() {
        com.blankj.utilcode.util.AppUtils.exitApp();
    }

    public static java.lang.String getAppPackageName() {
        return com.blankj.utilcode.util.AppUtils.getAppPackageName();
    }

    public static java.lang.String getAppName() {
        return com.blankj.utilcode.util.AppUtils.getAppName();
    }

    public static java.lang.String getAppName(final java.lang.String p0) {
        return com.blankj.utilcode.util.AppUtils.getAppName(p0);
    }

    public static java.lang.String getAppVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    public static java.lang.String getAppVersionName(final java.lang.String p0) {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName(p0);
    }

    public static int getAppVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }

    public static int getAppVersionCode(final java.lang.String p0) {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode(p0);
    }

    public static com.blankj.utilcode.util.AppUtils.AppInfo getAppInfo() {
        return com.blankj.utilcode.util.AppUtils.getAppInfo();
    }

    public static com.blankj.utilcode.util.AppUtils.AppInfo getAppInfo(final java.lang.String p0) {
        return com.blankj.utilcode.util.AppUtils.getAppInfo(p0);
    }
}
