/*
 * Static facade over the utilcode library's ImageUtils. It converts between Drawables, Views and
 * Bitmaps, decodes Bitmaps from files, paths, streams, byte arrays, resource ids and file
 * descriptors, and crops, blurs and writes Bitmaps to a file or to the album. Every method
 * forwards its arguments unchanged and returns the library's result, so null sources, failed
 * decodes and failed writes come back as the library reports them. Each decode source has a second
 * overload that adds maxWidth and maxHeight. The clip, blur and save families add an optional
 * recycle flag that is passed straight on.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's ImageUtils: hands each call on to com.blankj.utilcode.util.ImageUtils.
 */
public final class ImageUtils {

    /**
     * Private: the class only groups static forwarding methods.
     */
    private ImageUtils() {
    }

    public static android.graphics.Bitmap drawable2Bitmap(final android.graphics.drawable.Drawable drawable) {
        return com.blankj.utilcode.util.ImageUtils.drawable2Bitmap(drawable);
    }

    /**
     * Reverse of drawable2Bitmap, returning the library's Drawable for the given Bitmap.
     */
    public static android.graphics.drawable.Drawable bitmap2Drawable(final android.graphics.Bitmap bitmap) {
        return com.blankj.utilcode.util.ImageUtils.bitmap2Drawable(bitmap);
    }

    /**
     * Same call shape as ConvertUtils.view2Bitmap in this package, but this one forwards to the
     * library's ImageUtils rather than its ConvertUtils.
     */
    public static android.graphics.Bitmap view2Bitmap(final android.view.View view) {
        return com.blankj.utilcode.util.ImageUtils.view2Bitmap(view);
    }

    /**
     * Decodes with no size bounds; the overload below adds maxWidth and maxHeight, passed to the
     * library as given.
     */
    public static android.graphics.Bitmap getBitmap(final java.io.File file) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(file);
    }

    /**
     * The size bounds go to the library unchanged; zero or negative values are not checked here.
     */
    public static android.graphics.Bitmap getBitmap(final java.io.File file, final int maxWidth, final int maxHeight) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(file, maxWidth, maxHeight);
    }

    public static android.graphics.Bitmap getBitmap(final java.lang.String filePath) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(filePath);
    }

    public static android.graphics.Bitmap getBitmap(final java.lang.String filePath, final int maxWidth, final int maxHeight) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(filePath, maxWidth, maxHeight);
    }

    /**
     * Stream form: the InputStream is handed over as is, so how it is read and closed is up to the
     * caller and the library.
     */
    public static android.graphics.Bitmap getBitmap(final java.io.InputStream is) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(is);
    }

    public static android.graphics.Bitmap getBitmap(final java.io.InputStream is, final int maxWidth, final int maxHeight) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(is, maxWidth, maxHeight);
    }

    /**
     * offset travels with data unchanged; it is not checked against data.length here.
     */
    public static android.graphics.Bitmap getBitmap(final byte[] data, final int offset) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(data, offset);
    }

    public static android.graphics.Bitmap getBitmap(final byte[] data, final int offset, final int maxWidth, final int maxHeight) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(data, offset, maxWidth, maxHeight);
    }

    /**
     * Resource id form, passed through unchanged; the next overload adds size bounds.
     */
    public static android.graphics.Bitmap getBitmap(final int resId) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(resId);
    }

    public static android.graphics.Bitmap getBitmap(final int resId, final int maxWidth, final int maxHeight) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(resId, maxWidth, maxHeight);
    }

    /**
     * FileDescriptor forms, with and without bounds, follow the same pattern as the other sources.
     */
    public static android.graphics.Bitmap getBitmap(final java.io.FileDescriptor fd) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(fd);
    }

    public static android.graphics.Bitmap getBitmap(final java.io.FileDescriptor fd, final int maxWidth, final int maxHeight) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(fd, maxWidth, maxHeight);
    }

    /**
     * The crop rectangle x, y, width and height is forwarded unchanged, so checking it against the
     * size of src is left to the library.
     */
    public static android.graphics.Bitmap clip(final android.graphics.Bitmap src, final int x, final int y, final int width, final int height) {
        return com.blankj.utilcode.util.ImageUtils.clip(src, x, y, width, height);
    }

    /**
     * The recycle flag is passed on as given; the five-argument form above omits it and leaves the
     * default to the library.
     */
    public static android.graphics.Bitmap clip(final android.graphics.Bitmap src, final int x, final int y, final int width, final int height, final boolean recycle) {
        return com.blankj.utilcode.util.ImageUtils.clip(src, x, y, width, height, recycle);
    }

    /**
     * scale and radius are floats passed through unchanged; the longer overloads add recycle and
     * isReturnScale.
     */
    public static android.graphics.Bitmap fastBlur(final android.graphics.Bitmap src, final float scale, final float radius) {
        return com.blankj.utilcode.util.ImageUtils.fastBlur(src, scale, radius);
    }

    public static android.graphics.Bitmap fastBlur(final android.graphics.Bitmap src, final float scale, final float radius, final boolean recycle) {
        return com.blankj.utilcode.util.ImageUtils.fastBlur(src, scale, radius, recycle);
    }

    /**
     * Fullest fastBlur form, with isReturnScale forwarded as is; the shorter forms map onto
     * library overloads with fewer arguments.
     */
    public static android.graphics.Bitmap fastBlur(final android.graphics.Bitmap src, final float scale, final float radius, final boolean recycle, final boolean isReturnScale) {
        return com.blankj.utilcode.util.ImageUtils.fastBlur(src, scale, radius, recycle, isReturnScale);
    }

    /**
     * stackBlur takes an int radius and no scale, unlike fastBlur; the values reach the library
     * without checks.
     */
    public static android.graphics.Bitmap stackBlur(final android.graphics.Bitmap src, final int radius) {
        return com.blankj.utilcode.util.ImageUtils.stackBlur(src, radius);
    }

    public static android.graphics.Bitmap stackBlur(final android.graphics.Bitmap src, final int radius, final boolean recycle) {
        return com.blankj.utilcode.util.ImageUtils.stackBlur(src, radius, recycle);
    }

    /**
     * save has eight overloads, a path or a File target combined with optional quality and
     * optional recycle. Each forwards to the library overload with the same parameters and returns
     * its success flag.
     */
    public static boolean save(final android.graphics.Bitmap src, final java.lang.String filePath, final android.graphics.Bitmap.CompressFormat format) {
        return com.blankj.utilcode.util.ImageUtils.save(src, filePath, format);
    }

    public static boolean save(final android.graphics.Bitmap src, final java.io.File file, final android.graphics.Bitmap.CompressFormat format) {
        return com.blankj.utilcode.util.ImageUtils.save(src, file, format);
    }

    public static boolean save(final android.graphics.Bitmap src, final java.lang.String filePath, final android.graphics.Bitmap.CompressFormat format, final boolean recycle) {
        return com.blankj.utilcode.util.ImageUtils.save(src, filePath, format, recycle);
    }

    public static boolean save(final android.graphics.Bitmap src, final java.io.File file, final android.graphics.Bitmap.CompressFormat format, final boolean recycle) {
        return com.blankj.utilcode.util.ImageUtils.save(src, file, format, recycle);
    }

    /**
     * quality is passed through unchanged; it is not clamped here to the 0 to 100 range that
     * Bitmap.compress accepts.
     */
    public static boolean save(final android.graphics.Bitmap src, final java.lang.String filePath, final android.graphics.Bitmap.CompressFormat format, final int quality) {
        return com.blankj.utilcode.util.ImageUtils.save(src, filePath, format, quality);
    }

    public static boolean save(final android.graphics.Bitmap src, final java.io.File file, final android.graphics.Bitmap.CompressFormat format, final int quality) {
        return com.blankj.utilcode.util.ImageUtils.save(src, file, format, quality);
    }

    public static boolean save(final android.graphics.Bitmap src, final java.lang.String filePath, final android.graphics.Bitmap.CompressFormat format, final int quality, final boolean recycle) {
        return com.blankj.utilcode.util.ImageUtils.save(src, filePath, format, quality, recycle);
    }

    public static boolean save(final android.graphics.Bitmap src, final java.io.File file, final android.graphics.Bitmap.CompressFormat format, final int quality, final boolean recycle) {
        return com.blankj.utilcode.util.ImageUtils.save(src, file, format, quality, recycle);
    }

    /**
     * save2Album has eight overloads, with or without dirName, combined with optional quality and
     * recycle. They return a File from the library instead of the boolean that save returns.
     */
    public static java.io.File save2Album(final android.graphics.Bitmap src, final android.graphics.Bitmap.CompressFormat format) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(src, format);
    }

    public static java.io.File save2Album(final android.graphics.Bitmap src, final android.graphics.Bitmap.CompressFormat format, final boolean recycle) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(src, format, recycle);
    }

    public static java.io.File save2Album(final android.graphics.Bitmap src, final android.graphics.Bitmap.CompressFormat format, final int quality) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(src, format, quality);
    }

    public static java.io.File save2Album(final android.graphics.Bitmap src, final android.graphics.Bitmap.CompressFormat format, final int quality, final boolean recycle) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(src, format, quality, recycle);
    }

    /**
     * dirName is handed to the library unchanged; the overloads above pass none.
     */
    public static java.io.File save2Album(final android.graphics.Bitmap src, final java.lang.String dirName, final android.graphics.Bitmap.CompressFormat format) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(src, dirName, format);
    }

    public static java.io.File save2Album(final android.graphics.Bitmap src, final java.lang.String dirName, final android.graphics.Bitmap.CompressFormat format, final boolean recycle) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(src, dirName, format, recycle);
    }

    public static java.io.File save2Album(final android.graphics.Bitmap src, final java.lang.String dirName, final android.graphics.Bitmap.CompressFormat format, final int quality) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(src, dirName, format, quality);
    }

    /**
     * Fullest save2Album form: all five arguments reach the library in the same order.
     */
    public static java.io.File save2Album(final android.graphics.Bitmap src, final java.lang.String dirName, final android.graphics.Bitmap.CompressFormat format, final int quality, final boolean recycle) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(src, dirName, format, quality, recycle);
    }
}
