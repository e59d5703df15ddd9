/*
 * Returns the paths of the app's private cache and files directories, on internal and on external
 * storage, by forwarding to the blankj library's PathUtils; no path is computed or cached in this
 * class.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's PathUtils: hands each call on to com.blankj.utilcode.util.PathUtils.
 */
public final class PathUtils {

    private PathUtils() {
    }

    public static java.lang.String getInternalAppCachePath() {
        return com.blankj.utilcode.util.PathUtils.getInternalAppCachePath();
    }

    public static java.lang.String getInternalAppFilesPath() {
        return com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath();
    }

    public static java.lang.String getExternalAppCachePath() {
        return com.blankj.utilcode.util.PathUtils.getExternalAppCachePath();
    }

    public static java.lang.String getExternalAppFilesPath() {
        return com.blankj.utilcode.util.PathUtils.getExternalAppFilesPath();
    }
}
