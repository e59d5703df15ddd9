package com.bravobex.base.utils.blankj;

/**
 * The app's GsonUtils: hands each call on to com.blankj.utilcode.util.GsonUtils.
 */
public final class GsonUtils {

    private GsonUtils() {
    }

    public static com.google.gson.Gson getGson(final java.lang.String p0) {
        return com.blankj.utilcode.util.GsonUtils.getGson(p0);
    }

    public static com.google.gson.Gson getGson() {
        return com.blankj.utilcode.util.GsonUtils.getGson();
    }

    public static java.lang.String toJson(final java.lang.Object p0) {
        return com.blankj.utilcode.util.GsonUtils.toJson(p0);
    }

    public static java.lang.String toJson(final java.lang.Object p0, final java.lang.reflect.Type p1) {
        return com.blankj.utilcode.util.GsonUtils.toJson(p0, p1);
    }

    public static java.lang.String toJson(final com.google.gson.Gson p0, final java.lang.Object p1) {
        return com.blankj.utilcode.util.GsonUtils.toJson(p0, p1);
    }

    public static java.lang.String toJson(final com.google.gson.Gson p0, final java.lang.Object p1, final java.lang.reflect.Type p2) {
        return com.blankj.utilcode.util.GsonUtils.toJson(p0, p1, p2);
    }

    public static <T> T fromJson(final java.lang.String p0, final java.lang.Class<T> p1) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(p0, p1);
    }

    public static <T> T fromJson(final java.lang.String p0, final java.lang.reflect.Type p1) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(p0, p1);
    }

    public static <T> T fromJson(final java.io.Reader p0, final java.lang.Class<T> p1) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(p0, p1);
    }

    public static <T> T fromJson(final java.io.Reader p0, final java.lang.reflect.Type p1) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(p0, p1);
    }

    public static <T> T fromJson(final com.google.gson.Gson p0, final java.lang.String p1, final java.lang.Class<T> p2) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(p0, p1, p2);
    }

    public static <T> T fromJson(final com.google.gson.Gson p0, final java.lang.String p1, final java.lang.reflect.Type p2) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(p0, p1, p2);
    }

    public static <T> T fromJson(final com.google.gson.Gson p0, final java.io.Reader p1, final java.lang.Class<T> p2) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(p0, p1, p2);
    }

    public static <T> T fromJson(final com.google.gson.Gson p0, final java.io.Reader p1, final java.lang.reflect.Type p2) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(p0, p1, p2);
    }
}
