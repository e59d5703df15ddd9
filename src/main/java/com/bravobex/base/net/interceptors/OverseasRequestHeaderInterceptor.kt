/*
 * Signs every outgoing OkHttp request with a set of auth and client headers, and replays it once
 * with a refreshed token when the response reports an expired token. intercept builds the headers
 * through singHeaderSignature. That method hashes the method, the path, the prefixed
 * appkey/nonce/timestamp fields, the formatted GET query or POST body and the app secret into a
 * SHA-256 sign header. After proceeding, the body is read from a cloned buffer, so callers can
 * still consume the original. A failed refresh or any exception becomes a synthetic HTTP 200
 * response whose JSON BaseBean carries an error code and message.
 */
package com.bravobex.base.net.interceptors

import com.google.gson.Gson
import com.bravobex.base.R
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.appEnv
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.printELog
import com.bravobex.base.extension.printWLog
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.model.TokenModel
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.utils.DeviceIdUtils
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.TimeUtils
import com.bravobex.base.utils.blankj.AppUtils
import com.bravobex.base.utils.blankj.EncryptUtils
import com.bravobex.base.utils.blankj.NetworkUtils
import com.bravobex.base.utils.encryption.MessageDigestUtils
import java.io.EOFException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import java.util.Enumeration
import java.util.Locale
import java.util.UUID
import kotlin.math.absoluteValue
import kotlin.random.Random
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

class OverseasRequestHeaderInterceptor: Interceptor {
    @JvmField
    val UTF_8: Charset = Charset.forName("UTF-8")
    override fun intercept(chain: Interceptor.Chain): Response {
        // Declared outside the try so that handleException can still log the URL if a later step
        // throws.
        var urlStr = ""
        try {
            val request = chain.request()
            urlStr = request.url.toUrl().toString()
            val headers = singHeaderSignature(request)
            val accessToken = userAccountService.userInfo.accessToken
            // No header is set when no token is stored. For any URL containing "refreshToken" the
            // header is sent empty instead of carrying the stored token.
            if (accessToken != null) {
                headers["accessToken"] = if (request.url.toUrl().toString().contains("refreshToken")) {
                    ""
                }else{
                    accessToken
                }

            }
            var builder = request.newBuilder()
            // Removing first leaves each key with exactly one value, replacing any value the
            // caller set. The elvis branch cannot fire, because every key comes from the map
            // itself.
            headers.keys.forEach { key ->
                builder.removeHeader(key)
                builder.addHeader(key, headers[key] ?: throw IllegalStateException(""))
            }
            val newRequest = builder.build()
            val response = chain.proceed(newRequest)
            try {
                val source: BufferedSource? = response.body?.source()
                // Buffers the whole body, then reads a clone, so the response returned below still
                // has an unread body.
                source?.request(Long.MAX_VALUE)
                val copy = source?.buffer?.clone()
                val result: String? = copy?.readString(UTF_8)
                // A null or empty body string makes Gson yield null, which is why code is read
                // through a safe call.
                val baseBean = Gson().fromJson(result, BaseBean::class.java)
                if (baseBean?.code == "550004") {
                    printWLog("HttpLog","token过期，根据RefreshToken同步请求，获取最新的Token，当前线程为："+Thread.currentThread().id)
                    // The refresh receives the accessToken header value as it was sent: the stored
                    // token, an empty string for refresh URLs, or null when none was set.
                    var tokenRes = TokenModel.instance.syncRefreshToken(headers["accessToken"])
                    if (!tokenRes.isSuccess()) {
                        printWLog("HttpLog","刷新token失败，返回刷新token的错误信息")
                        // A failed refresh is surfaced as HTTP 200 with the refresh's own code and
                        // description. Callers therefore parse it like any BaseBean. The request
                        // is a placeholder.
                        return Response.Builder()
                            .code(200)
                            .message(tokenRes.description ?: ResourceUtils.getString(R.string.network_fail))
                            .body(
                                ResponseBody.create(
                                    null,
                                    Json.encodeToString(
                                        BaseBean<String>(
                                            tokenRes.code,
                                            tokenRes.description ?: ResourceUtils.getString(R.string.network_fail),
                                        )
                                    )
                                )
                            )
                            .protocol(Protocol.HTTP_2)
                            .request(Request.Builder().url("http://localhost/").build())
                            .build()
                    }
                    printWLog("HttpLog","刷新token成功，使用新的Token，创建新的请求")
                    // Re-signing produces a new timestamp, nonce and signature for the replay.
                    // header() replaces the values sent first.
                    val entry = singHeaderSignature(newRequest)
                    val newBuilder = newRequest.newBuilder()
                    for (key in entry.keys) {
                        newBuilder.header(key, entry[key] ?: "")
                    }
                    newBuilder.removeHeader("accessToken")
                    newBuilder.header("accessToken", tokenRes.data?.accessToken ?: "")
                    // The replayed response is returned without another 550004 check, so each call
                    // triggers at most one refresh.
                    return chain.proceed(newBuilder.build())
                }
            } catch (e: Exception) {
                printELog("HttpLog",e.toString())
            }
            return response
        }catch (e:Exception){
            // Any exception from signing or proceeding ends in a synthetic response, so intercept
            // itself does not throw.
            printELog("HttpLog",e.toString())
            return handleException(urlStr, e, chain)
        }
    }

    /**
     * Maps a failure to a synthetic HTTP 200 response, with the exception class name as its
     * message. A SocketTimeoutException gives L00003 with network_time_out. Other exceptions give
     * L00002 with network_no_network when NetworkUtils reports no connection, otherwise L00001
     * with network_fail.
     */
    fun handleException(
        urlStr: String,
        e: Exception,
        chain: Interceptor.Chain
    ): Response {
        printELog(
            "HttpLog", "请求异常, url:$urlStr, Exception:$e"
        )
        return if (e is SocketTimeoutException) {
            Response.Builder()
                .body(
                    ResponseBody.create(
                        null, Json.encodeToString(
                            BaseBean<String>(
                                "L00003",
                                ResourceUtils.getString(R.string.network_time_out)
                            )
                        )
                    )
                )
                .code(200)
                .message(e.javaClass.name)
                .protocol(Protocol.HTTP_2)
                .request(chain.request())
                .build()
        } else {
            var bean = BaseBean<String>(
                "L00001",
                ResourceUtils.getString(R.string.network_fail)
            )
            // If the connectivity check itself throws, the L00001 bean is kept.
            try {
                if (!NetworkUtils.isConnected()) {
                    bean = BaseBean<String>(
                        "L00002",
                        ResourceUtils.getString(R.string.network_no_network)
                    )
                }
            } catch (e: Exception) {
                printELog("HttpLog", e.toString())
            }
            Response.Builder()
                .body(ResponseBody.create(null, Json.encodeToString(bean)))
                .code(200)
                .message(e.javaClass.name)
                .protocol(Protocol.HTTP_2)
                .request(chain.request())
                .build()
        }
    }

    /**
     * Example: a GET to /a/b?y=2&X=1 signs "GET" + "/a/b" + stringToSign + "x=1y=2" + appSec. All
     * whitespace is then stripped, the result is URL-encoded and hashed with SHA-256.
     */
    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    fun singHeaderSignature(mRequest: Request): HashMap<String, String> {
        // The timestamp and nonce go into both the signed string and the headers, so the same
        // values can be used to recompute the sign.
        val timestamp = System.currentTimeMillis()
        val url = mRequest.url
        val nonce = getRandomString()
        val authPrefix = appConfig.authPrefix
        val stringToSign =
            authPrefix + "-auth-appkey:" + appEnv.appKey +
                    authPrefix + "-auth-nonce:" + nonce +
                    authPrefix + "-auth-timestamp:" + timestamp
        val string_to  = mRequest.method + getFormatUrl(url) + stringToSign + getFormatParameter(mRequest) + appEnv.appSec
        // The alternation matches any whitespace run, so every space, tab and newline is removed
        // before encoding.
        val string_after = toURLEncoded(string_to.replace(Regex("\\s*|\t|\r|\n"), ""))
        val sha256: String = MessageDigestUtils.sha256(string_after)

        val map = HashMap<String, String>()
        map[authPrefix + "-auth-appkey"] = appEnv.appKey
        map[authPrefix + "-auth-timestamp"] = timestamp.toString()
        map[authPrefix + "-auth-sign"] = sha256
        map[authPrefix + "-auth-nonce"] = nonce
        map["ip"] = getIpAddressString()
        map["rs"] = "2"

        map["appId"] = appConfig.appId
        map["brand"] = appConfig.brand
        map["terminal"] = appConfig.terminal
        map["enterpriseId"] = "CC01"
        map["systemType"] = "1"
        map["cVer"] = AppUtils.getAppVersionName()
        map["timeZone"] = TimeUtils.getTimeZone() ?: ""
        map["channel"] = "APP"
        map["language"] = LanguageUtil.getSelectedLanguage()
        map["regionCode"] = ChannelInfo.localChannelInfo().countryCodeISO2
        map["country"] = ChannelInfo.localChannelInfo().countryCodeISO2
        map["communityBrand"] = CommunityBrandSingleton.getBrand()
        // Requests whose URL contains applyCertificate get a fresh id: 32 hex characters plus the
        // current millis. All other requests use the stored device id. The same value is also sent
        // as iccid.
        var deviceId=if(mRequest.url.toUrl().toString().contains("applyCertificate")){
            UUID.randomUUID().toString().replace("-","")+System.currentTimeMillis()
        }else{
            DeviceIdUtils.getDeviceId()
        }
        map["deviceId"] = deviceId
        map["iccid"] = deviceId

        // Optional headers are added only when they are non-empty, so an unset value sends no
        // header at all.
        if (appConfig.grayVersion.isNotEmpty()) {
            // 传灰度版本号
            map["gray-version"] = appConfig.grayVersion
        }
        featureConfig.secVersion.let {
            if(!it.isNullOrEmpty()){
                map["secVersion"]=it
            }
        }
        return map
    }

    /**
     * GET contributes its query and POST its body. Every other method, such as PUT or DELETE,
     * contributes an empty string to the signature.
     */
    fun getFormatParameter(mRequest: Request): String {
        val method = mRequest.method
        if (method == "GET") {
            //格式化GET请求参数
            return formatGETParameter(mRequest.url)
        } else if (method == "POST") {
            val body = mRequest.body
            if (body != null) {
                val format = formatPOSTBody(body)
                if (format != null) {
                    return format
                }
            }

        }
        return ""
    }


    /**
     * Only content types whose top-level type contains "application", such as application/json,
     * are signed. Their text gets a "json=" prefix and has whitespace stripped. Others, such as
     * multipart, contribute "".
     */
    fun formatPOSTBody(body: RequestBody): String {
        val contentType = body.contentType()
        if (contentType != null && contentType.type?.contains("application") == true) {
            var string = "json=" + formatBodyToString(body)
            string = string.replace(Regex("\\s*|\t|\r|\n"), "")
            return string
        }
        return ""
    }

    /**
     * Copies the body into a buffer and decodes it with the content type's charset, defaulting to
     * UTF-8. Binary content or an IOException yields "".
     */
    private fun formatBodyToString(body: RequestBody): String {
        try {
            val buffer = Buffer()
            body.writeTo(buffer)
            var charset = Charset.forName("UTF-8")
            val contentType = body.contentType()
            if (contentType != null) {
                charset = contentType.charset(Charset.forName("UTF-8"))
            }
            return if (isPlaintext(buffer)) {
                buffer.readString(charset!!)
            } else {
                ""
            }
        } catch (e: IOException) {
            printELog("HttpLog", e.toString())
        }
        return ""
    }

    /**
     * Checks the first 64 bytes of the buffer for control characters.
     */
    fun isPlaintext(buffer: Buffer): Boolean {
        // Samples at most 64 bytes and inspects at most 16 code points. A multibyte character cut
        // off at the sample end raises EOFException and counts as binary.
        val prefix = Buffer()
        val byteCount = if (buffer.size < 64) buffer.size else 64L
        return try {
            buffer.copyTo(prefix, 0, byteCount)
            var i = 0
            while (i < 16 && !prefix.exhausted()) {
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                i++
            }
            true
        } catch (e: EOFException) {
            printELog("HttpLog",e.toString())
            false
        }
    }


    fun formatGETParameter(mRequest: HttpUrl): String {
        // Names are sorted case-sensitively and then lowercased, so "X" sorts before "y". Only the
        // first value of a repeated name is used, and values are joined with no separator.
        val params = mRequest.queryParameterNames.distinct().sorted()
        val stringBuilder = StringBuilder()
        params.forEach {
            val lowerCase = it.lowercase(Locale.ROOT)
            stringBuilder.append("$lowerCase=${mRequest.queryParameter(it)}")
        }
        return stringBuilder.toString()
    }

    /**
     * get format url
     */
    fun getFormatUrl(url: HttpUrl): String {
        // Rebuilds the path from decoded segments. A trailing slash yields an empty last segment,
        // so "/a/" stays "/a/" and the root stays "/".
        val stringBuilder = StringBuilder()
        val pathSegments = url.pathSegments
        for (pathSegment in pathSegments) {
            stringBuilder.append("/").append(pathSegment)
        }
        return stringBuilder.toString()
    }

    /**
     * 转码
     */
    @Throws(UnsupportedEncodingException::class)
    fun toURLEncoded(paramString: String?): String {
        if (paramString != null) {
            // The input is re-encoded to bytes with the platform default charset and decoded as
            // UTF-8 before form encoding, which turns spaces into "+".
            val string = String(paramString.toByteArray(), Charset.forName("UTF-8"))
            return URLEncoder.encode(string, Charset.forName("UTF-8").toString()) ?: ""
        }
        return ""
    }

    /**
     * 获取十六位的随机值
     */
    fun getRandomString(): String {
        // An MD5 hex digest of nanoTime is normally 32 characters, so its first 16 are used. The
        // padding branch applies only if the helper returns fewer than 16.
        val nonce = EncryptUtils.encryptMD5ToString(System.nanoTime().toString())
        var appendNonce = nonce
        if (nonce.length < 16) {
            val supplement: String = Random.nextLong().absoluteValue.toString() + "0000000000000000"
            appendNonce = nonce + supplement
        }
        return appendNonce.substring(0, 16)
    }

    fun getIpAddressString(): String {
        try {
            val en = NetworkInterface
                .getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val enumIpAddr: Enumeration<*> = en.nextElement().getInetAddresses()
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (inetAddress is Inet4Address &&
                        !inetAddress.isLoopbackAddress
                    ) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            printELog("HttpLog",ex.toString())
        }
        return "0.0.0.0"
    }

}
