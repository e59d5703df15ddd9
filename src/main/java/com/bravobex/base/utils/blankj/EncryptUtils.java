/*
 * Wraps the utilcode library's hashing helpers, turning String or byte array input into MD5 or
 * SHA-256 digests returned as strings. Every method forwards straight to the library, with no
 * extra encoding or checks.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's EncryptUtils: hands each call on to com.blankj.utilcode.util.EncryptUtils.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static java.lang.String encryptMD5ToString(final java.lang.String data) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data);
    }

    /**
     * Salted form: data and salt reach the library as given, and it decides how they are combined.
     */
    public static java.lang.String encryptMD5ToString(final java.lang.String data, final java.lang.String salt) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data, salt);
    }

    public static java.lang.String encryptMD5ToString(final byte[] data) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data);
    }

    /**
     * Byte array form of the salted digest, for callers that already hold raw bytes.
     */
    public static java.lang.String encryptMD5ToString(final byte[] data, final byte[] salt) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data, salt);
    }

    public static java.lang.String encryptSHA256ToString(final java.lang.String data) {
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA256ToString(data);
    }

    public static java.lang.String encryptSHA256ToString(final byte[] data) {
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA256ToString(data);
    }
}
