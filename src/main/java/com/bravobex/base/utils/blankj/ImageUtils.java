package com.bravobex.base.utils.blankj;

/**
 * The app's ImageUtils: hands each call on to com.blankj.utilcode.util.ImageUtils.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static android.graphics.Bitmap drawable2Bitmap(final android.graphics.drawable.Drawable p0) {
        return com.blankj.utilcode.util.ImageUtils.drawable2Bitmap(p0);
    }

    public static android.graphics.drawable.Drawable bitmap2Drawable(final android.graphics.Bitmap p0) {
        return com.blankj.utilcode.util.ImageUtils.bitmap2Drawable(p0);
    }

    public static android.graphics.Bitmap view2Bitmap(final android.view.View p0) {
        return com.blankj.utilcode.util.ImageUtils.view2Bitmap(p0);
    }

    public static android.graphics.Bitmap getBitmap(final java.io.File p0) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(p0);
    }

    public static android.graphics.Bitmap getBitmap(final java.io.File p0, final int p1, final int p2) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(p0, p1, p2);
    }

    public static android.graphics.Bitmap getBitmap(final java.lang.String p0) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(p0);
    }

    public static android.graphics.Bitmap getBitmap(final java.lang.String p0, final int p1, final int p2) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(p0, p1, p2);
    }

    public static android.graphics.Bitmap getBitmap(final java.io.InputStream p0) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(p0);
    }

    public static android.graphics.Bitmap getBitmap(final java.io.InputStream p0, final int p1, final int p2) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(p0, p1, p2);
    }

    public static android.graphics.Bitmap getBitmap(final byte[] p0, final int p1) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(p0, p1);
    }

    public static android.graphics.Bitmap getBitmap(final byte[] p0, final int p1, final int p2, final int p3) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(p0, p1, p2, p3);
    }

    public static android.graphics.Bitmap getBitmap(final int p0) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(p0);
    }

    public static android.graphics.Bitmap getBitmap(final int p0, final int p1, final int p2) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(p0, p1, p2);
    }

    public static android.graphics.Bitmap getBitmap(final java.io.FileDescriptor p0) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(p0);
    }

    public static android.graphics.Bitmap getBitmap(final java.io.FileDescriptor p0, final int p1, final int p2) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(p0, p1, p2);
    }

    public static android.graphics.Bitmap clip(final android.graphics.Bitmap p0, final int p1, final int p2, final int p3, final int p4) {
        return com.blankj.utilcode.util.ImageUtils.clip(p0, p1, p2, p3, p4);
    }

    public static android.graphics.Bitmap clip(final android.graphics.Bitmap p0, final int p1, final int p2, final int p3, final int p4, final boolean p5) {
        return com.blankj.utilcode.util.ImageUtils.clip(p0, p1, p2, p3, p4, p5);
    }

    public static android.graphics.Bitmap fastBlur(final android.graphics.Bitmap p0, final float p1, final float p2) {
        return com.blankj.utilcode.util.ImageUtils.fastBlur(p0, p1, p2);
    }

    public static android.graphics.Bitmap fastBlur(final android.graphics.Bitmap p0, final float p1, final float p2, final boolean p3) {
        return com.blankj.utilcode.util.ImageUtils.fastBlur(p0, p1, p2, p3);
    }

    public static android.graphics.Bitmap fastBlur(final android.graphics.Bitmap p0, final float p1, final float p2, final boolean p3, final boolean p4) {
        return com.blankj.utilcode.util.ImageUtils.fastBlur(p0, p1, p2, p3, p4);
    }

    public static android.graphics.Bitmap stackBlur(final android.graphics.Bitmap p0, final int p1) {
        return com.blankj.utilcode.util.ImageUtils.stackBlur(p0, p1);
    }

    public static android.graphics.Bitmap stackBlur(final android.graphics.Bitmap p0, final int p1, final boolean p2) {
        return com.blankj.utilcode.util.ImageUtils.stackBlur(p0, p1, p2);
    }

    public static boolean save(final android.graphics.Bitmap p0, final java.lang.String p1, final android.graphics.Bitmap.CompressFormat p2) {
        return com.blankj.utilcode.util.ImageUtils.save(p0, p1, p2);
    }

    public static boolean save(final android.graphics.Bitmap p0, final java.io.File p1, final android.graphics.Bitmap.CompressFormat p2) {
        return com.blankj.utilcode.util.ImageUtils.save(p0, p1, p2);
    }

    public static boolean save(final android.graphics.Bitmap p0, final java.lang.String p1, final android.graphics.Bitmap.CompressFormat p2, final boolean p3) {
        return com.blankj.utilcode.util.ImageUtils.save(p0, p1, p2, p3);
    }

    public static boolean save(final android.graphics.Bitmap p0, final java.io.File p1, final android.graphics.Bitmap.CompressFormat p2, final boolean p3) {
        return com.blankj.utilcode.util.ImageUtils.save(p0, p1, p2, p3);
    }

    public static boolean save(final android.graphics.Bitmap p0, final java.lang.String p1, final android.graphics.Bitmap.CompressFormat p2, final int p3) {
        return com.blankj.utilcode.util.ImageUtils.save(p0, p1, p2, p3);
    }

    public static boolean save(final android.graphics.Bitmap p0, final java.io.File p1, final android.graphics.Bitmap.CompressFormat p2, final int p3) {
        return com.blankj.utilcode.util.ImageUtils.save(p0, p1, p2, p3);
    }

    public static boolean save(final android.graphics.Bitmap p0, final java.lang.String p1, final android.graphics.Bitmap.CompressFormat p2, final int p3, final boolean p4) {
        return com.blankj.utilcode.util.ImageUtils.save(p0, p1, p2, p3, p4);
    }

    public static boolean save(final android.graphics.Bitmap p0, final java.io.File p1, final android.graphics.Bitmap.CompressFormat p2, final int p3, final boolean p4) {
        return com.blankj.utilcode.util.ImageUtils.save(p0, p1, p2, p3, p4);
    }

    public static java.io.File save2Album(final android.graphics.Bitmap p0, final android.graphics.Bitmap.CompressFormat p1) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(p0, p1);
    }

    public static java.io.File save2Album(final android.graphics.Bitmap p0, final android.graphics.Bitmap.CompressFormat p1, final boolean p2) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(p0, p1, p2);
    }

    public static java.io.File save2Album(final android.graphics.Bitmap p0, final android.graphics.Bitmap.CompressFormat p1, final int p2) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(p0, p1, p2);
    }

    public static java.io.File save2Album(final android.graphics.Bitmap p0, final android.graphics.Bitmap.CompressFormat p1, final int p2, final boolean p3) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(p0, p1, p2, p3);
    }

    public static java.io.File save2Album(final android.graphics.Bitmap p0, final java.lang.String p1, final android.graphics.Bitmap.CompressFormat p2) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(p0, p1, p2);
    }

    public static java.io.File save2Album(final android.graphics.Bitmap p0, final java.lang.String p1, final android.graphics.Bitmap.CompressFormat p2, final boolean p3) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(p0, p1, p2, p3);
    }

    public static java.io.File save2Album(final android.graphics.Bitmap p0, final java.lang.String p1, final android.graphics.Bitmap.CompressFormat p2, final int p3) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(p0, p1, p2, p3);
    }

    public static java.io.File save2Album(final android.graphics.Bitmap p0, final java.lang.String p1, final android.graphics.Bitmap.CompressFormat p2, final int p3, final boolean p4) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(p0, p1, p2, p3, p4);
    }
}
