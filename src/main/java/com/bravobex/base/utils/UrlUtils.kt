/*
 * Splits URL strings into a UrlEntity and checks for an http or https scheme. parse always sets
 * baseUrl for non-empty input, but it creates the params map only when a query part exists, so
 * URLs without '?' leave params null.
 */
package com.bravobex.base.utils

import java.util.Locale
import kotlin.text.Regex

/**
 * URL相关工具类
 */
object UrlUtils {

    fun parse(url: String?): UrlEntity {
        val urlEntity = UrlEntity()
        if (url.isNullOrEmpty()) {
            return urlEntity
        }
        //首先通过?分割出baseUrl
        val splitBaseUrl = url.split("?")
        urlEntity.baseUrl = splitBaseUrl[0]
        if (splitBaseUrl.size == 1) {
            return urlEntity
        }
        val paramsValue = splitBaseUrl[1].split("&")
        //遍历重新组装拼接
        urlEntity.params = mutableMapOf()
        paramsValue.forEach {
            // Pairs are split on every "=", so a value that itself contains "=" keeps only its
            // first segment. A repeated key is overwritten by its later value.
            val item = it.split("=")
            urlEntity.params?.put(item[0], item.getOrElse(1) { "" })
        }
        return urlEntity
    }

    /**
     * 检查字符串起始是否http或者https
     *
     * @return 是否带有http或者https的起始字符
     */
    fun String.startsWithHttpOrHttps(): Boolean {
        val tempStr = this.lowercase(Locale.getDefault())
        return tempStr.startsWith("http://") || tempStr.startsWith("https://")
    }

    /**
     * 检查是否有且只有一个http或者https
     *
     * @return 是否有且只有一个http或者https
     */
    fun String.hasSingleHttpOrHttps(): Boolean {
        val temp = this.lowercase(Locale.getDefault())
        val regex = "\\bhttps?://"
        return Regex(regex).findAll(temp).count() == 1
    }

}
