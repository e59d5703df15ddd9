/*
 * Static pass-through to the utilcode library's AppUtils for checking installed packages,
 * launching or exiting the app, and reading name, version and info. Each method forwards its
 * arguments unchanged and returns the library's result, so results for null or unknown package
 * names come from the library. No state is held here, and calls need no particular order.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's AppUtils: hands each call on to com.blankj.utilcode.util.AppUtils.
 */
public final class AppUtils {

    /**
     * Private so the class is used only through its static methods and is never instantiated.
     */
    private AppUtils() {
    }

    public static boolean isAppInstalled(final java.lang.String pkgName) {
        return com.blankj.utilcode.util.AppUtils.isAppInstalled(pkgName);
    }

    public static void launchApp(final java.lang.String packageName) {
        com.blankj.utilcode.util.AppUtils.launchApp(packageName);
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

    public static java.lang.String getAppName(final java.lang.String packageName) {
        return com.blankj.utilcode.util.AppUtils.getAppName(packageName);
    }

    public static java.lang.String getAppVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    public static java.lang.String getAppVersionName(final java.lang.String packageName) {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName(packageName);
    }

    public static int getAppVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }

    public static int getAppVersionCode(final java.lang.String packageName) {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode(packageName);
    }

    /**
     * Returns the library's own AppInfo type, so callers of this method depend on the library
     * directly.
     */
    public static com.blankj.utilcode.util.AppUtils.AppInfo getAppInfo() {
        return com.blankj.utilcode.util.AppUtils.getAppInfo();
    }

    public static com.blankj.utilcode.util.AppUtils.AppInfo getAppInfo(final java.lang.String packageName) {
        return com.blankj.utilcode.util.AppUtils.getAppInfo(packageName);
    }
}
