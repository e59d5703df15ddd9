/*
 * Routes JSON work through the utilcode library's GsonUtils: getting Gson instances, serializing
 * objects and parsing JSON from Strings or Readers. In some overloads the library picks the Gson;
 * in others the caller supplies one. The target is given either as a Class or as a reflect Type.
 * No Gson is created or stored here.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's GsonUtils: hands each call on to com.blankj.utilcode.util.GsonUtils.
 */
public final class GsonUtils {

    private GsonUtils() {
    }

    /**
     * The key is passed through unchanged; any lookup by key happens in the library.
     */
    public static com.google.gson.Gson getGson(final java.lang.String key) {
        return com.blankj.utilcode.util.GsonUtils.getGson(key);
    }

    public static com.google.gson.Gson getGson() {
        return com.blankj.utilcode.util.GsonUtils.getGson();
    }

    public static java.lang.String toJson(final java.lang.Object object) {
        return com.blankj.utilcode.util.GsonUtils.toJson(object);
    }

    /**
     * Use the Type form for generic objects such as a List of a model class, because a Class
     * cannot carry the element type after erasure.
     */
    public static java.lang.String toJson(final java.lang.Object src, final java.lang.reflect.Type typeOfSrc) {
        return com.blankj.utilcode.util.GsonUtils.toJson(src, typeOfSrc);
    }

    /**
     * Supplying a Gson lets the caller use its own configuration instead of the one the library
     * picks.
     */
    public static java.lang.String toJson(final com.google.gson.Gson gson, final java.lang.Object object) {
        return com.blankj.utilcode.util.GsonUtils.toJson(gson, object);
    }

    public static java.lang.String toJson(final com.google.gson.Gson gson, final java.lang.Object src, final java.lang.reflect.Type typeOfSrc) {
        return com.blankj.utilcode.util.GsonUtils.toJson(gson, src, typeOfSrc);
    }

    public static <T> T fromJson(final java.lang.String json, final java.lang.Class<T> type) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(json, type);
    }

    /**
     * Type form of fromJson, for generic targets. T is inferred at the call site, so a Type that
     * does not match T shows up only when the result is used.
     */
    public static <T> T fromJson(final java.lang.String json, final java.lang.reflect.Type type) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(json, type);
    }

    public static <T> T fromJson(final java.io.Reader reader, final java.lang.Class<T> type) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(reader, type);
    }

    public static <T> T fromJson(final java.io.Reader reader, final java.lang.reflect.Type type) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(reader, type);
    }

    public static <T> T fromJson(final com.google.gson.Gson gson, final java.lang.String json, final java.lang.Class<T> type) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(gson, json, type);
    }

    public static <T> T fromJson(final com.google.gson.Gson gson, final java.lang.String json, final java.lang.reflect.Type type) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(gson, json, type);
    }

    public static <T> T fromJson(final com.google.gson.Gson gson, final java.io.Reader reader, final java.lang.Class<T> type) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(gson, reader, type);
    }

    public static <T> T fromJson(final com.google.gson.Gson gson, final java.io.Reader reader, final java.lang.reflect.Type type) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(gson, reader, type);
    }
}
