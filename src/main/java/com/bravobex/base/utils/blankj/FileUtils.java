package com.bravobex.base.utils.blankj;

/**
 * The app's FileUtils: hands each call on to com.blankj.utilcode.util.FileUtils.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static java.io.File getFileByPath(final java.lang.String p0) {
        return com.blankj.utilcode.util.FileUtils.getFileByPath(p0);
    }

    public static boolean isFileExists(final java.io.File p0) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(p0);
    }

    public static boolean isFileExists(final java.lang.String p0) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(p0);
    }

    public static boolean isFile(final java.lang.String p0) {
        return com.blankj.utilcode.util.FileUtils.isFile(p0);
    }

    public static boolean isFile(final java.io.File p0) {
        return com.blankj.utilcode.util.FileUtils.isFile(p0);
    }

    public static boolean createOrExistsDir(final java.lang.String p0) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(p0);
    }

    public static boolean createOrExistsDir(final java.io.File p0) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(p0);
    }

    public static boolean copy(final java.lang.String p0, final java.lang.String p1) {
        return com.blankj.utilcode.util.FileUtils.copy(p0, p1);
    }

    public static boolean copy(final java.lang.String p0, final java.lang.String p1, final com.blankj.utilcode.util.FileUtils.OnReplaceListener p2) {
        return com.blankj.utilcode.util.FileUtils.copy(p0, p1, p2);
    }

    public static boolean copy(final java.io.File p0, final java.io.File p1) {
        return com.blankj.utilcode.util.FileUtils.copy(p0, p1);
    }

    public static boolean copy(final java.io.File p0, final java.io.File p1, final com.blankj.utilcode.util.FileUtils.OnReplaceListener p2) {
        return com.blankj.utilcode.util.FileUtils.copy(p0, p1, p2);
    }

    public static boolean delete(final java.lang.String p0) {
        return com.blankj.utilcode.util.FileUtils.delete(p0);
    }

    public static boolean delete(final java.io.File p0) {
        return com.blankj.utilcode.util.FileUtils.delete(p0);
    }

    public static boolean deleteAllInDir(final java.lang.String p0) {
        return com.blankj.utilcode.util.FileUtils.deleteAllInDir(p0);
    }

    public static boolean deleteAllInDir(final java.io.File p0) {
        return com.blankj.utilcode.util.FileUtils.deleteAllInDir(p0);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.lang.String p0) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(p0);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.io.File p0) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(p0);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.lang.String p0, final java.util.Comparator<java.io.File> p1) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(p0, p1);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.io.File p0, final java.util.Comparator<java.io.File> p1) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(p0, p1);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.lang.String p0, final boolean p1) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(p0, p1);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.io.File p0, final boolean p1) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(p0, p1);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.lang.String p0, final boolean p1, final java.util.Comparator<java.io.File> p2) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(p0, p1, p2);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.io.File p0, final boolean p1, final java.util.Comparator<java.io.File> p2) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(p0, p1, p2);
    }

    public static long getLength(final java.lang.String p0) {
        return com.blankj.utilcode.util.FileUtils.getLength(p0);
    }

    public static long getLength(final java.io.File p0) {
        return com.blankj.utilcode.util.FileUtils.getLength(p0);
    }

    public static long getFileLength(final java.lang.String p0) {
        return com.blankj.utilcode.util.FileUtils.getFileLength(p0);
    }

    public static java.lang.String getFileName(final java.io.File p0) {
        return com.blankj.utilcode.util.FileUtils.getFileName(p0);
    }

    public static java.lang.String getFileName(final java.lang.String p0) {
        return com.blankj.utilcode.util.FileUtils.getFileName(p0);
    }
}
