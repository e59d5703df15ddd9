/*
 * Holds one shared Gson and wraps its parse and serialise calls so that errors are logged and
 * turned into null instead of being thrown. The reified overload instead falls back to parsing an
 * empty JSON object.
 */
package com.bravobex.base.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.bravobex.base.utils.blankj.LogUtils
import java.lang.reflect.Type

object JsonUtil {
    @JvmField
    var gson: Gson? = null

    /**
     * Builds a default Gson on first use; since gson is a public var, an instance assigned
     * beforehand is returned as is.
     */
    fun getGson(): Gson {
        if (gson == null) {
            gson = GsonBuilder()
                 .create()
        }
        return gson!!
    }

    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun <T> parseJsonToObject(json: String?, classOfT: Type): T? {
        // Any Throwable, including malformed JSON, is logged and becomes null; Gson itself returns
        // null for null input.
        return try {
            getGson().fromJson<T>(json, classOfT)
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }
    }

    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun <T> parseJsonToObject(json: String?, classOfT: Class<T>): T? {
        return try {
            getGson().fromJson(json, classOfT)
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }
    }

    @JvmStatic
    fun objectToJson(obj: Any?): String? {
        if (obj == null) {
            return  null
        }
        return try {
            getGson().toJson(obj)
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }
    }

    // 使用reified类型参数，避免类型擦除
    inline fun <reified T> parseJsonToObject(json: String): T {
        return try {
            getGson().fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Throwable) {
            LogUtils.e(e)
            // For a class type this yields an instance with default field values; if T cannot be
            // read from an object, this second parse throws out of the method.
            getGson().fromJson("{}", object : TypeToken<T>() {}.type)
        }
    }

    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun <T> parse(json: String?, c: Class<T>?): T? {
        return try {
            if (c != null) {
                getGson().fromJson(json, c)
            } else null
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }
    }
}
