package com.bravobex.base.utils.blankj;

/**
 * The app's EncryptUtils: hands each call on to com.blankj.utilcode.util.EncryptUtils.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static java.lang.String encryptMD5ToString(final java.lang.String p0) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(p0);
    }

    public static java.lang.String encryptMD5ToString(final java.lang.String p0, final java.lang.String p1) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(p0, p1);
    }

    public static java.lang.String encryptMD5ToString(final byte[] p0) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(p0);
    }

    public static java.lang.String encryptMD5ToString(final byte[] p0, final byte[] p1) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(p0, p1);
    }

    public static java.lang.String encryptSHA256ToString(final java.lang.String p0) {
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA256ToString(p0);
    }

    public static java.lang.String encryptSHA256ToString(final byte[] p0) {
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA256ToString(p0);
    }
}
