/*
 * Thin static facade over the utilcode library's FileUtils for turning paths into File objects,
 * checking existence, creating directories, copying, deleting, listing directory contents and
 * reading lengths and names. Most operations come in a String path form and a File form, and both
 * forward their arguments unchanged. Results for null, missing or unreadable paths are therefore
 * whatever the library returns. Copy and list overloads add optional extras: a replace listener, a
 * comparator and a recursion flag, all handed straight to the library.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's FileUtils: hands each call on to com.blankj.utilcode.util.FileUtils.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Lets callers turn a path into the File that the File overloads below accept.
     */
    public static java.io.File getFileByPath(final java.lang.String filePath) {
        return com.blankj.utilcode.util.FileUtils.getFileByPath(filePath);
    }

    /**
     * Existence check forwarded as is; the String and File forms reach separate library overloads.
     */
    public static boolean isFileExists(final java.io.File file) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(file);
    }

    public static boolean isFileExists(final java.lang.String filePath) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(filePath);
    }

    public static boolean isFile(final java.lang.String filePath) {
        return com.blankj.utilcode.util.FileUtils.isFile(filePath);
    }

    public static boolean isFile(final java.io.File file) {
        return com.blankj.utilcode.util.FileUtils.isFile(file);
    }

    /**
     * The boolean result comes straight from the library; check it before writing into the
     * directory.
     */
    public static boolean createOrExistsDir(final java.lang.String dirPath) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(dirPath);
    }

    public static boolean createOrExistsDir(final java.io.File file) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(file);
    }

    /**
     * The two-argument copy passes no replace listener; the overload below lets the caller supply
     * one, which goes to the library unchanged.
     */
    public static boolean copy(final java.lang.String srcPath, final java.lang.String destPath) {
        return com.blankj.utilcode.util.FileUtils.copy(srcPath, destPath);
    }

    public static boolean copy(final java.lang.String srcPath, final java.lang.String destPath, final com.blankj.utilcode.util.FileUtils.OnReplaceListener listener) {
        return com.blankj.utilcode.util.FileUtils.copy(srcPath, destPath, listener);
    }

    public static boolean copy(final java.io.File src, final java.io.File dest) {
        return com.blankj.utilcode.util.FileUtils.copy(src, dest);
    }

    public static boolean copy(final java.io.File src, final java.io.File dest, final com.blankj.utilcode.util.FileUtils.OnReplaceListener listener) {
        return com.blankj.utilcode.util.FileUtils.copy(src, dest, listener);
    }

    /**
     * Deletes through the library; the String and File forms differ only in how the target is
     * named.
     */
    public static boolean delete(final java.lang.String filePath) {
        return com.blankj.utilcode.util.FileUtils.delete(filePath);
    }

    public static boolean delete(final java.io.File file) {
        return com.blankj.utilcode.util.FileUtils.delete(file);
    }

    /**
     * deleteAllInDir is a separate library call from delete, and the directory argument is passed
     * on as given.
     */
    public static boolean deleteAllInDir(final java.lang.String dirPath) {
        return com.blankj.utilcode.util.FileUtils.deleteAllInDir(dirPath);
    }

    public static boolean deleteAllInDir(final java.io.File dir) {
        return com.blankj.utilcode.util.FileUtils.deleteAllInDir(dir);
    }

    /**
     * listFilesInDir has eight overloads, a path or a File combined with an optional recursion
     * flag and an optional comparator. Each maps one-to-one onto the library overload with the
     * same parameters.
     */
    public static java.util.List<java.io.File> listFilesInDir(final java.lang.String dirPath) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(dirPath);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.io.File dir) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(dir);
    }

    /**
     * The comparator decides the order of the returned list; it is not applied here but passed to
     * the library.
     */
    public static java.util.List<java.io.File> listFilesInDir(final java.lang.String dirPath, final java.util.Comparator<java.io.File> comparator) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(dirPath, comparator);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.io.File dir, final java.util.Comparator<java.io.File> comparator) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(dir, comparator);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.lang.String dirPath, final boolean isRecursive) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(dirPath, isRecursive);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.io.File dir, final boolean isRecursive) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(dir, isRecursive);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.lang.String dirPath, final boolean isRecursive, final java.util.Comparator<java.io.File> comparator) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(dirPath, isRecursive, comparator);
    }

    public static java.util.List<java.io.File> listFilesInDir(final java.io.File dir, final boolean isRecursive, final java.util.Comparator<java.io.File> comparator) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(dir, isRecursive, comparator);
    }

    /**
     * getLength and getFileLength are separate library calls; both return long, so sizes beyond
     * the int range are not cut off here.
     */
    public static long getLength(final java.lang.String filePath) {
        return com.blankj.utilcode.util.FileUtils.getLength(filePath);
    }

    public static long getLength(final java.io.File file) {
        return com.blankj.utilcode.util.FileUtils.getLength(file);
    }

    public static long getFileLength(final java.lang.String filePath) {
        return com.blankj.utilcode.util.FileUtils.getFileLength(filePath);
    }

    /**
     * Name lookup in File and path forms, returning the library's String unchanged.
     */
    public static java.lang.String getFileName(final java.io.File file) {
        return com.blankj.utilcode.util.FileUtils.getFileName(file);
    }

    public static java.lang.String getFileName(final java.lang.String filePath) {
        return com.blankj.utilcode.util.FileUtils.getFileName(filePath);
    }
}
