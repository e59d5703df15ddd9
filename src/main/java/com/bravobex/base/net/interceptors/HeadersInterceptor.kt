/*
 * Logs each HTTP request and its response as an OkHttp interceptor. intercept collects lines for
 * the request line, headers and body, passes the request on with chain.proceed, and then adds the
 * status code, elapsed time, response headers and a text body. The whole list is printed once,
 * from a finally block. Request bodies are rendered through formatBodyToString. In both
 * directions, isPlaintext is checked before any bytes are decoded as text. The response is
 * returned unchanged, and its body is read only through a buffered clone, so the caller can still
 * consume it.
 */
package com.bravobex.base.net.interceptors

import com.bravobex.base.extension.printELog
import com.bravobex.base.extension.printLogList
import com.bravobex.base.extension.printVLog
import com.bravobex.base.manager.SPSingleton
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class HeadersInterceptor @JvmOverloads constructor(val tag: String = "HttpLog") :
    Interceptor {
    companion object {
        /**
         * Fallback charset when a Content-Type carries no charset parameter.
         */
        val UTF8: Charset = Charset.forName("UTF-8")

        /**
         * 判断数据是否为文本
         */
        internal fun isPlaintext(buffer: Buffer): Boolean {
            return try {
                val prefix = Buffer()
                // Samples at most the first 64 bytes; copyTo leaves the source buffer unread, so
                // the caller can still decode it afterwards.
                val byteCount = if (buffer.size < 64) buffer.size else 64
                buffer.copyTo(prefix, 0, byteCount)
                // At most 16 code points are checked; a tab or newline is a control character but
                // also whitespace, so it passes, while a NUL byte fails.
                for (i in 0..15) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false // Truncated UTF-8 sequence.
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Lines accumulate here and are printed together in the finally block, so a call that
        // throws still logs what was collected.
        val logList = ArrayList<String>()
        //请求
        val request = chain.request()
        val url = request.url.toUrl().toString()
        try {
            // Only this start line is printed at once; everything else waits for the finally
            // block.
            printVLog(tag, "START【${request.method}】【${url}】")
            val requestBody = request.body
            logList.add("END【${request.method}】【${request.url}】")
            addHeaders2List(logList, request.headers)
            logList.add("-------------------------------------")
            val contentType = requestBody?.contentType()
            contentType?.let {
                val subtype = it.subtype
                if (subtype == "json") {
                    request.body
                }
            }
            requestBody?.let {
                val builder = StringBuilder()
                if (it is MultipartBody) {
                    for (part in it.parts) {
                        val headers = part.headers
                        if (null != headers) {
                            val count = headers.size
                            for (i in 0 until count) {
                                builder.append(String.format("【%s = %s】\n", headers.name(i), headers.value(i)))
                            }
                        }
                        val type: MediaType? = part.body.contentType()
                        val mediaType: String = type?.type?.lowercase(Locale.ROOT) ?: ""
                        // Parts whose top-level type is file, image or video are replaced by a
                        // placeholder; any other part is decoded through formatBodyToString.
                        if ("file" == mediaType || "image" == mediaType || "video" == mediaType) {
                            builder.append("*******************************************************************\n")
                            builder.append("***************这里是文件的数据，省略输出**************************\n")
                            builder.append("*******************************************************************\n\n")
                        } else {
                            builder.append(String.format("【MultipartBody = %s】", part.body.let {
                                formatBodyToString(it)
                            }))
                        }
                        builder.append("\n\n")
                    }
                } else {
                    builder.append(formatBodyToString(it))
                }
                logList.add("【Request Body】: $builder")
            }
            val startNs = System.nanoTime()
            val response: Response
            try {
                // 发起请求
                response = chain.proceed(request)
            } catch (e: Exception) {
                // The failure is recorded, then rethrown so the caller sees the same exception.
                logList.add("<-- HTTP FAILED: $e")
                throw e
            }
            // 请求耗时
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
            val responseBody = response.body
            //获取返回数据的大小
            val contentLength = responseBody!!.contentLength()
            logList.add("code:${response.code}")
            logList.add("tookMs:${tookMs}ms")
            addHeaders2List(logList, response.headers)
            //解析返回数据
            val source = responseBody.source()
            // 以能接受w的最大大小来缓冲整个主体
            source.request(Long.MAX_VALUE)
            // Buffer是Okio中的缓冲，直接用，省去了IO转换过程
            val buffer = source.buffer
            // charset(UTF8) keeps UTF-8 when no charset parameter is given; an unknown charset
            // name ends logging early but still returns the response.
            var charset = UTF8
            val responseContentType = responseBody.contentType()
            if (responseContentType != null) {
                try {
                    charset = responseContentType.charset(UTF8)!!
                } catch (e: UnsupportedCharsetException) {
                    logList.add("Couldn't decode the response body; charset is likely malformed.")
                    logList.add("<-- END HTTP")
                    return response
                }
            }
            // Binary bodies are logged only by their byte count.
            if (!isPlaintext(buffer)) {
                logList.add("<-- END HTTP (binary " + buffer.size + "-byte body omitted)")
                return response
            }
            // contentLength is -1 when the length is unknown, so such bodies are still logged;
            // only an explicit zero skips the text.
            if (contentLength != 0L) {
                logList.add("↓↓↓↓↓↓↓↓↓↓↓↓【Response Data】↓↓↓↓↓↓↓↓↓↓↓↓")
                // Reading the clone leaves the original buffer intact for the code that consumes
                // the response.
                val clonedBuffer = buffer.clone()
                logList.add(clonedBuffer.readString(charset))
            }
            logList.add("<-- END HTTP (" + buffer.size + " -byte body)")
            return response
        } finally {
            // Every URL is logged except getLastStatus calls, which print only while the
            // printStatus preference is true, its default.
            if (!isGetLastStatus(url) || SPSingleton.get().getBoolean("printStatus", true)) {
                printLogList(logList, tag)
            }
        }
    }

    fun isGetLastStatus(url: String?): Boolean {
        return url != null && url.contains("api/v1.0/vehicle/getLastStatus")
    }

    /**
     * 使用RequestBody将请求体写入gBuffer
     * 然后从gBuffer读取出String
     */
    fun formatBodyToString(request: RequestBody?): String {
        // The body is written into a fresh buffer and decoded only if its sample looks like text;
        // binary bodies give an empty string and an IOException gives an error marker.
        return try {

            val gBuffer = Buffer()
            request!!.writeTo(gBuffer)
            var charset: Charset? = UTF8
            val contentType = request.contentType()
            if (contentType != null) {
                charset = contentType.charset(UTF8)
            }
            if (isPlaintext(gBuffer)) {
                val string = gBuffer.readString(charset!!)
                string
            } else {
                ""
            }
        } catch (e: IOException) {
            printELog("HttpLog", "解析错误: $e")
            "解析错误"
        }
    }

    fun addHeaders2List(logList: ArrayList<String>, headers: Headers) {
        var i = 0
        val count = headers.size
        // Each header, including repeated names, becomes its own name:value line in its original
        // order.
        while (i < count) {
            logList.add(String.format("%s:%s", headers.name(i), headers.value(i)))
            i++
        }
    }
}
