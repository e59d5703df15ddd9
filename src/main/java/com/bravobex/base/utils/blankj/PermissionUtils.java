/*
 * Lists declared permissions, checks grants and opens the app's page in system settings, each by
 * forwarding to the blankj library's PermissionUtils.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's PermissionUtils: hands each call on to com.blankj.utilcode.util.PermissionUtils.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * With no package name given, the library reads the current app's declared permissions.
     */
    public static java.util.List<java.lang.String> getPermissions() {
        return com.blankj.utilcode.util.PermissionUtils.getPermissions();
    }

    public static java.util.List<java.lang.String> getPermissions(final java.lang.String packageName) {
        return com.blankj.utilcode.util.PermissionUtils.getPermissions(packageName);
    }

    /**
     * The varargs are handed on as one array; the result is true only when every listed permission
     * is granted.
     */
    public static boolean isGranted(final java.lang.String... permissions) {
        return com.blankj.utilcode.util.PermissionUtils.isGranted(permissions);
    }

    public static void launchAppDetailsSettings() {
        com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
    }
}
