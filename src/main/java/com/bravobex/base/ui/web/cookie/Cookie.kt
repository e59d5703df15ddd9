/*
 * Cookie builds cookie strings from NativeInfo parameter maps and writes them into the WebView
 * CookieManager. initCookie picks the cookie map, turns each entry into "key=value" and hands the
 * list to syncCookie. syncCookie scopes every cookie to the URL's host with path "/" and an expiry
 * 183 days ahead, then flushes them to storage. clearCookie removes every WebView cookie on the
 * main thread, and getCookieString gives a bracketed, semicolon-joined view of the same JS cookie
 * parameters.
 */
package com.bravobex.base.ui.web.cookie

import android.content.Context
import android.webkit.CookieManager
import android.webkit.ValueCallback
import com.bravobex.base.configure.NativeInfo
import com.bravobex.base.utils.blankj.LogUtils
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object Cookie {

    fun getCookieString(): String {
        val sBuffer = StringBuffer("[")
        NativeInfo.jsCookieParam().map {
            val key = it.key
            val paramValue = it.value
            if (!paramValue.isNullOrEmpty()) {
                // The buffer still equals "[" only before the first pair is appended, so this puts
                // ";" between pairs but not before the first; {a=1, b="", c=2} yields "[a=1;c=2]".
                if ("[" != sBuffer.toString()) {
                    sBuffer.append(";")
                }
                sBuffer.append(key + "=" + paramValue)
            }
        }
        sBuffer.append("]")
        return sBuffer.toString()
    }

    /**
     * 初始化网页cookie
     * @param context Context?
     * @param url String
     * @param isJsCookie Boolean?
     */
    fun initCookie(
        context: Context?,
        url: String,
        isJsCookie: Boolean?,
        callback: ValueCallback<Boolean>? = null
    ) {
        val result = mutableListOf<String>()

        // A null flag counts as true, so the JS cookie map is the default and the pay map is used
        // only for an explicit false.
        val params = if (isJsCookie?:true) NativeInfo.jsCookieParam() else NativeInfo.jsPayCookieParam()
        // Unlike getCookieString, empty values are not filtered here, so every entry becomes a
        // cookie.
        params.map { entry ->
            result.add(
                entry.key + "=" + entry.value
            )
        }
        // The count rises once per setCookie callback, and the caller gets true after one callback
        // per cookie only if every one succeeded; with an empty map the callback never fires.
        var count = 0;
        var allSet = true
        syncCookie(context, url, result) {
            count++
            if (it != true) allSet = false
            if (count >= result.size) {
                callback?.onReceiveValue(allSet)
            }
        }

    }

    /**
     * 清除cookie
     */
    fun clearCookie() {
        // removeAllCookies completes asynchronously, and only its result is logged.
        MainScope().launch(Dispatchers.Main) {
            try {
                CookieManager.getInstance().removeAllCookies() { isSuccess ->
                    LogUtils.dTag("WebView",  "clearCookie: $isSuccess")
                }
            } catch (e: Throwable) {
                LogUtils.eTag("WebView",  "clearCookie error: $e")
            }
        }
    }

    fun syncCookie(
        context: Context?,
        url: String,
        cookieList: List<String>,
        callBack: ValueCallback<Boolean>
    ) {
        CookieManager.setAcceptFileSchemeCookies(true)
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.setAcceptFileSchemeCookies(true)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // For a malformed URL getDomain returns "", and that empty value is used in both the key
        // and the domain attribute.
        val domain = getDomain(url)
        val expires = getExpires()
        cookieList.forEach {
            // Each entry becomes, for instance, "token=abc;domain=<host>;path=/;expires=<GMT
            // date>", and CookieManager calls callBack once per cookie.
            cookieManager.setCookie(domain, "$it;domain=$domain;path=/;expires=$expires", callBack)
        }
        //输出日志
        LogUtils.dTag("WebView",  "cookies = " + cookieManager.getCookie(domain))
        // flush persists the cookies to storage instead of waiting for CookieManager's own
        // periodic write.
        cookieManager.flush()
    }

    fun getDomain(url: String?): String {
        return try {
            // Only the host is kept, so scheme, port and path are dropped; a null or unparsable
            // URL throws and returns "".
            val u = URL(url)
            u.host
        } catch (e: Exception) {
            LogUtils.e(e.toString())
            ""
        }
    }

    /**
     * 获取 GMT 格式的过期时间（当前时间之后 183 天）
     * @return String
     */
    fun getExpires(): String {
        val calendar = Calendar.getInstance()
        // Locale.US keeps English day and month names whatever the device locale, and the format
        // ends in a literal "GMT".
        val format = SimpleDateFormat("EEE d MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US)
        format.timeZone = java.util.TimeZone.getTimeZone("GMT")
        // 183 × 24 × 60 × 60 × 1000 = 15,811,200,000 ms; the final 1000L makes the product a Long
        // before it is added to the current time.
        return format.format(calendar.time.time + 183 * 24 * 60 * 60 * 1000L)
    }
}
