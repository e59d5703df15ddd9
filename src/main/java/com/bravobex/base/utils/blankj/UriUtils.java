/*
 * Turns a File, or a path read as a File, into a Uri through the blankj library's UriUtils.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's UriUtils: hands each call on to com.blankj.utilcode.util.UriUtils.
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static android.net.Uri file2Uri(final java.io.File file) {
        return com.blankj.utilcode.util.UriUtils.file2Uri(file);
    }

    /**
     * The path goes through the library's FileUtils.getFileByPath first and then takes the same
     * route as file2Uri.
     */
    public static android.net.Uri path2Uri(final String path) {
        return com.blankj.utilcode.util.UriUtils.file2Uri(com.blankj.utilcode.util.FileUtils.getFileByPath(path));
    }
}
