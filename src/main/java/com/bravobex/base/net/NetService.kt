/*
 * Builds and caches the OkHttp clients and Retrofit services used for three routes: a one-way TLS
 * client for the base URL, a common client carrying a bundled general certificate for the common
 * URL, and a mutual-TLS client built from a certificate obtained through the PKI SDK for the
 * private URL. Callers go through getRetrofitService, which decides per service class whether
 * mutual TLS applies. When no certificate is installed it applies for one over the common
 * Retrofit, imports it, and builds the certificate client, which is rebuilt whenever the
 * certificate's not-before time changes. Service proxies share one LRU cache, and calls can be
 * cancelled by URL or used for plain file downloads.
 */
package com.bravobex.base.net

import android.util.LruCache
import com.beantechs.okhttp.OKHttpUtil
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.bravobex.base.R
import com.bravobex.base.api.PkiApi
import com.bravobex.base.bean.ApplyCertificateDto
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.appEnv
import com.bravobex.base.extension.baseApplication
import com.bravobex.base.extension.copyFromAssetsFile
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.extension.printELog
import com.bravobex.base.extension.printWLog
import com.bravobex.base.net.interceptors.HeadersInterceptor
import com.bravobex.base.net.interceptors.OverseasRequestHeaderInterceptor
import com.bravobex.base.net.interceptors.RetryInterceptor
import com.bravobex.base.net.pki.JitSdkInstance
import com.bravobex.base.net.ssl.SSLSocketFactoryUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import java.io.BufferedInputStream
import java.io.File
import java.net.Proxy
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.buffer
import okio.sink
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton holding all shared client state; its init block runs JitSdkInstance.init() when the
 * object is first touched, before any lazy client or Retrofit is built.
 */
object NetService {
    /**
     * 请求连接超时时间
     */
    private const val timeout = 30L

    /**
     * 重新申请证书间隔时间
     */
    private const val CERT_EXPIRE_TIME = 30 * 24 * 60 * 60 * 1000L

    /**
     * 是否正在申请证书
     */
    @Volatile
    private var applyCertProgress: Boolean = false

    /**
     * Not-before time of the certificate that was current when the certificate client was last
     * stored; null means no certificate client has been built yet, which sends getRetrofitService
     * down the first-application path.
     */
    private var overseasCertificateStartTime: Date? = null

    /**
     * 缓存Retrofit Service，最多缓存100个，防止内存泄露
     */
    private const val cacheServiceCount = 100
    /**
     * Serialises the first-time path in getRetrofitService (apply for the certificate, then build
     * the client) across coroutines; the rebuild path uses a synchronized block instead.
     */
    private val mutex = Mutex()

    /**
     * One response cache shared by all clients built here.
     */
    private val httpCache by lazy {
        Cache(
            File(Utils.getApp().cacheDir, "HttpCache"),
            100 * 1024 * 1024L
        )
    }

    /**
     * 缓存Retrofit Service
     */
    private val lruRetrofitCacheService by lazy { LruCache<String, Any>(cacheServiceCount) }

    /**
     * OKHttpClient
     */
    val overseasOkHttpClient: OkHttpClient by lazy {
        // One-way TLS client. Application interceptors run in the order they are added, so the
        // header interceptor runs first and the debug interceptors see the headers it sets. Its
        // response cache is 100 * 1024 * 1024 = 104,857,600 bytes under cacheDir/HttpCache, the
        // same directory the other two builders use.
        val builder = OkHttpClient.Builder()
        //gwm网关请求，设置header
        builder.addInterceptor(OverseasRequestHeaderInterceptor())
        //调试模式下添加logging 和 monitor 拦截器
        if (appConfig.isDebug || appConfig.isInnerTest) {
            builder.addInterceptor(HeadersInterceptor())
            // Added only when the monitor class can be loaded by reflection; otherwise
            // createMonitorInterceptor returns null and nothing is added.
            createMonitorInterceptor()?.let { builder.addInterceptor(it) }
        }
        builder.connectTimeout(timeout, TimeUnit.SECONDS) // 设置连接超时
            .writeTimeout(timeout, TimeUnit.SECONDS) // 设置写入超时
            .readTimeout(timeout, TimeUnit.SECONDS) // 设置读取超时
            .proxy(Proxy.NO_PROXY) //不使用代理
            .hostnameVerifier(SSLSocketFactoryUtils.instance.hostnameVerifier)
            .sslSocketFactory(
                SSLSocketFactoryUtils.instance.sslSocketFactory,
                SSLSocketFactoryUtils.instance.trustManager
            )
            .retryOnConnectionFailure(true) // 设置是否重试
            .cache(httpCache)
            .build()
    }
    /**
     * Both stay null until the first mutual-TLS request and are replaced together, client first,
     * whenever the certificate changes.
     */
    private var overseasCertificateOkHttpClient: OkHttpClient? = null
    private var overseasCertificateRetrofit: Retrofit? = null
    /**
     * Records the SDK certificate's not-before time at the moment the client is stored, so a later
     * import of a newer certificate shows up as a different time in getRetrofitService.
     */
    fun setOverseasCertificateOkHttpClient(
        overseasCertificateOkHttpClient: OkHttpClient
    ) {
        //记录时间戳，判断证书是否更换
        overseasCertificateStartTime = JitSdkInstance.certValidityNotBeforeTime()
        this.overseasCertificateOkHttpClient = overseasCertificateOkHttpClient
    }

    /**
     * 创建Retrofit
     */
    private val mOverseasRetrofit by lazy {
        // Fallback Retrofit for services that do not use mutual TLS; built on first use against
        // appEnv.baseUrl.
        Retrofit.Builder()
            .baseUrl(appEnv.baseUrl)
            .client(overseasOkHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    //初始化PKI SDK
    init {
        JitSdkInstance.init()
    }

    /**
     * 创建公共Retrofit
     */
    private val commonRetrofit by lazy {
        //从assets复制pki公用密钥文件
        File(baseApplication.filesDir, "pkey_data30")
            .copyFromAssetsFile("${appEnv.assetsPkiDir}/gwm_general.key", true)


        // Runs once per process on first use, after the general key asset has been copied into
        // filesDir as pkey_data30; the client from initCommonOkhttpClient targets
        // appEnv.commonUrl.
        Retrofit.Builder()
            .baseUrl(appEnv.commonUrl)
            .client(initCommonOkhttpClient())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    /**
     * 获取公共retrofit Service
     */
    fun <T> getCommonRetrofitService(service: Class<T>): T {
        // The "common_" prefix keeps these proxies apart from getRetrofitService entries, which
        // use the bare canonical name, so one interface can be cached for both routes.
        val serviceId = "common_${service.canonicalName}"
        var result = lruRetrofitCacheService[serviceId]
        // On a miss, or after eviction once 100 entries are cached, a new proxy is created and
        // stored.
        if (result == null) {
            result = commonRetrofit.create(service)
            lruRetrofitCacheService.put(serviceId, result)
        }
        return result as T
    }

    /**
     * Retrofit Service
     */
    suspend fun <T> getRetrofitService(service: Class<T>): T {
        // The cached proxy is returned as-is only on the one-way path; on the mutual-TLS path it
        // is normally replaced below.
        var result: T? = lruRetrofitCacheService[service.canonicalName] as T?
        //判断是否开启双向认证
        val clsTmp = service.getAnnotation(MutualTLSAuthentication::class.java)
        //开启双向认证
        val isMutualTlsSupport =
            clsTmp != null && clsTmp.support

        //判断全局业务模块开启了双向认证
        val isApiHostAppModule =
            featureConfig.apiHostAppModule!!.split(",").contains(service.simpleName)

        /**
         * 启用TLS双向认证
         * commonUrl不为空时，由请求class中注解[MutualTLSAuthentication.support]或全局
         * apiHostAppModule模块是否开启判断
         * */
        if (appEnv.commonUrl.isNotEmpty() && (isMutualTlsSupport || isApiHostAppModule)) {
            // Mutual TLS is used only when commonUrl is non-empty and either the class
            // annotation's support() is true or the service's simple name appears in the
            // comma-separated apiHostAppModule list, for example "UserApi,CarApi" with CarApi. The
            // !! throws if that list is null.
            try {
                val jitSDK = JitSdkInstance
                // Both times non-null means a certificate client already exists. A different SDK
                // time means a newer certificate was imported since, so the client and Retrofit
                // are rebuilt; an equal time reuses the current Retrofit.
                if (overseasCertificateStartTime != null
                    && jitSDK.certValidityNotBeforeTime() != null
                ) {
                    //证书不一致
                    if (overseasCertificateStartTime != jitSDK.certValidityNotBeforeTime()) {
                        // The rebuild, the proxy creation and the cache update happen together
                        // under the class lock, so the stored client, Retrofit and cached proxy
                        // match the same certificate.
                        synchronized(NetService::class.java) {
                            setOverseasCertificateOkHttpClient(createCertificateOkhttpClient())
                            overseasCertificateRetrofit =
                                createCertificateRetrofit(overseasCertificateOkHttpClient!!).also {
                                    result = it.create(service)
                                    lruRetrofitCacheService.put(service.canonicalName, result)
                                }
                        }
                    } else {
                        // The certificate is unchanged, so a fresh proxy is made from the existing
                        // Retrofit on every call and re-cached. If that Retrofit is null, result
                        // keeps the cached value.
                        overseasCertificateRetrofit?.apply {
                            create(service)?.also {
                                result = it
                                lruRetrofitCacheService.put(service.canonicalName, it)
                            }
                        }
                    }
                } else {
                    //还未申请过证书
                    mutex.withLock {
                        // A certificate is applied for only when verifyCertExpired() returns
                        // false. The client is then built from whatever certExport returns, even
                        // if the application reported an error.
                        if (!jitSDK.verifyCertExpired()) {
                            //首次申请证书
                            applyCertificate()
                        }

                        //创建用于双向请求的Retrofit
                        setOverseasCertificateOkHttpClient(createCertificateOkhttpClient())
                        overseasCertificateRetrofit =
                            createCertificateRetrofit(overseasCertificateOkHttpClient!!).also {
                                result = it.create(service)
                                lruRetrofitCacheService.put(service.canonicalName, result)
                            }
                    }
                }

                //重新申请证书
                if (!jitSDK.verifyCertExpired(CERT_EXPIRE_TIME) && !jitSDK.verifyCertIsTodayApply()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        runCatching { applyCertificate() }
                    }
                }
                // Throws NullPointerException if no branch produced a proxy; the catch rethrows
                // any failure unchanged.
                return result!!
            } catch (e: Throwable) {
                throw e
            }
        }

        //TLS单向验证
        if (result == null) {
            synchronized(NetService::class.java) {
                result = mOverseasRetrofit.create(service)
                lruRetrofitCacheService.put(service.canonicalName, result)
            }
        }
        return result!!
    }


    /**
     * 申请证书并导入
     */
    suspend fun applyCertificate() {
        // Concurrent callers return at once without waiting, so they may continue before the
        // import has finished.
        synchronized(this) {
            if (applyCertProgress) {
                return
            }
            applyCertProgress = true
        }
        try {
            //获取gwid
            val gwid = userAccountService.userInfo.gwId ?: ""
            // A CSR is generated from the subject built from gwid and sent through the common
            // Retrofit, which authenticates with the bundled general certificate.
            getCommonRetrofitService(PkiApi::class.java)
                .applyCertificate(
                    ApplyCertificateDto(
                        JitSdkInstance.v2XSdkInterface.genCsr(
                            JitSdkInstance.getCertSubject(
                                gwid
                            )
                        ), gwid
                    )
                )?.let {
                    // Failure is logged and shown as a toast: the raw text for inner test builds,
                    // a generic network message otherwise. Code "310022" is exempt from this and
                    // falls through to the import like a success.
                    if (!it.isSuccess() && it.code != "310022") {
                        "Certificate request code: ${it.code}, description: ${it.description}".apply {
                            printELog("HttpLog", this)
                            if (appConfig.isInnerTest) {
                                toast(this)
                            } else {
                                toast(ResourceUtils.getString(R.string.network_fail))
                            }
                        }
                        return@let
                    }
                    // The import happens only when the response carries data with non-null encoded
                    // content.
                    it.data?.encoded?.let { encoded ->
                        JitSdkInstance.v2XSdkInterface.certImport(encoded)
                    }
                }
        } catch (e: Throwable) {
            "Certificate import error: $e".apply {
                printELog("HttpLog", this)
                if (appConfig.isInnerTest) {
                    toast(this)
                } else {
                    toast(ResourceUtils.getString(R.string.network_fail))
                }
            }
            throw e
        } finally {
            // Runs after both success and failure, so the in-progress flag is always cleared.
            applyCertProgress = false
        }
    }

    /**
     * 获取证书
     */
    fun getCertificateSSL(): SSLSocketFactory? {
        // Null until the first certificate client has been built.
        return overseasCertificateOkHttpClient?.sslSocketFactory
    }

    /**
     * 证书转okhttp
     */
    fun createCertificateRetrofit(client: OkHttpClient): Retrofit {
        // Used for every certificate client; each rebuild produces a new Retrofit against
        // appEnv.privateUrl.
        return Retrofit.Builder()
            .baseUrl(appEnv.privateUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    /**
     * 创建证书
     */
    fun createCertificateOkhttpClient(): OkHttpClient {
        // The third stream is PEM text made by wrapping certExport() between BEGIN and END
        // CERTIFICATE lines. The integer argument is 1 here and 0 in the common client.
        OKHttpUtil.newOKHttpClient(
            Utils.getApp(),
            ResourceUtils.resources.openRawResource(R.raw.globalsign_chain),
            ("-----BEGIN CERTIFICATE-----\n" +
                JitSdkInstance.v2XSdkInterface.certExport() +
                "\n-----END CERTIFICATE-----").toByteArray().inputStream(),
            1,
            SSLSocketFactoryUtils.instance.trustManager,
            SSLSocketFactoryUtils.instance.pkiHostnameVerifier
        )
            .newBuilder()
            .apply {
                //删除除最后一个之外的所有拦截器
                runCatching {
                    // Walks indices downward, comparing each with the current last index, so only
                    // the final interceptor survives. With [a,b,c]: index 2 is kept, index 1
                    // removes b giving [a,c], index 0 removes a giving [c]. runCatching ignores a
                    // list that cannot be modified.
                    val tempInterceptors = interceptors()
                    for (index in tempInterceptors.size - 1 downTo 0) {
                        if (index < tempInterceptors.size - 1) {
                            tempInterceptors.removeAt(index)
                        }
                    }
                }
                //gwm网关请求，设置header
                addInterceptor(
                    OverseasRequestHeaderInterceptor()
                )
                //调试模式下添加logging 和 monitor 拦截器
                if (appConfig.isDebug || appConfig.isInnerTest) {
                    addInterceptor(HeadersInterceptor())
                    createMonitorInterceptor()?.let { addInterceptor(it) }
                }
                connectTimeout(timeout, TimeUnit.SECONDS) // 设置连接超时
                    .writeTimeout(timeout, TimeUnit.SECONDS) // 设置写入超时
                    .readTimeout(timeout, TimeUnit.SECONDS) // 设置读取超时
                    .retryOnConnectionFailure(true) // 设置是否重试
                    .cache(httpCache)
            }
            .build()
            .let { return it }
    }

    /**
     * tls双向认证
     */
    fun initCommonOkhttpClient(): OkHttpClient {
        try {
            val client = OKHttpUtil.newOKHttpClient(
                Utils.getApp(),
                ResourceUtils.resources.openRawResource(R.raw.globalsign_chain),
                BufferedInputStream(
                    ResourceUtils.resources
                        .assets
                        .open("${appEnv.assetsPkiDir}/gwm_general.cer")
                ),
                0,
                SSLSocketFactoryUtils.instance.trustManager,
                SSLSocketFactoryUtils.instance.pkiHostnameVerifier
            )
                .newBuilder()
                .apply {
                    //删除除最后一个之外的所有拦截器
                    runCatching {
                        val tempInterceptors = interceptors()
                        for (index in tempInterceptors.size - 1 downTo 0) {
                            if (index < tempInterceptors.size - 1) {
                                tempInterceptors.removeAt(index)
                            }
                        }
                    }
                    // Added after the one kept interceptor, so the retry interceptor runs before
                    // the header and debug interceptors.
                    addInterceptor(
                        RetryInterceptor()
                    )
                    //gwm网关请求，设置header
                    addInterceptor(
                        OverseasRequestHeaderInterceptor()
                    )
                    //调试模式下添加logging 和 monitor 拦截器
                    if (appConfig.isDebug || appConfig.isInnerTest) {
                        addInterceptor(HeadersInterceptor())
                        createMonitorInterceptor()?.let { addInterceptor(it) }
                    }
                    connectTimeout(timeout, TimeUnit.SECONDS) // 设置连接超时
                        .writeTimeout(timeout, TimeUnit.SECONDS) // 设置写入超时
                        .readTimeout(timeout, TimeUnit.SECONDS) // 设置读取超时
                        .retryOnConnectionFailure(true) // 设置是否重试
                        .cache(httpCache)
                }
                .build()
            return client
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * 取消所有请求
     */
    fun cancelAll() {
        printWLog("HttpLog", "取消所有请求")
        // The certificate client may not exist yet; the safe calls skip it in that case.
        overseasOkHttpClient.dispatcher.cancelAll()
        overseasCertificateOkHttpClient?.dispatcher?.cancelAll()
    }

    /**
     * 单独取消某个请求
     * @see 取消所有请求 [cancelAll]
     */
    fun cancel(url: String) {
        // Applied to both clients; the certificate client may be null, which the overload ignores.
        cancel(overseasOkHttpClient, url)
        cancel(overseasCertificateOkHttpClient, url)
    }

    /**
     * 取消指定client中包含url的请求
     */
    fun cancel(client: OkHttpClient?, url: String) {
        // 取消dispatcher中匹配url的请求
        client?.dispatcher?.let { dispatcher ->
            // 获取队列中所有的请求
            dispatcher.queuedCalls().forEach { call ->
                val urlString = call.request().url.toUrl().toString()
                if (urlString.contains(url)) {
                    // 取消这个请求
                    LogUtils.wTag("HttpLog", "queuedCalls cancel: $url")
                    call.cancel()
                }
            }
            dispatcher.runningCalls().forEach { call ->
                val urlString = call.request().url.toUrl().toString()
                if (urlString.contains(url)) {
                    // 取消这个请求
                    LogUtils.wTag("HttpLog", "runningCalls cancel: $url")
                    call.cancel()
                }
            }
        }
    }


    /**
     * Returns null when the monitor class is not on the classpath, has no public no-arg
     * constructor, fails to construct, or is not an Interceptor (the as? cast).
     */
    fun createMonitorInterceptor(): Interceptor? = try {
        //反射MonitorInterceptor
        val clsInterceptor =
            Class.forName("com.lygttpod.monitor.interceptor.MonitorInterceptor")
        val constructor = clsInterceptor.getConstructor()
        constructor.isAccessible = true
        constructor.newInstance() as? Interceptor
    } catch (t: Throwable) {
        null
    }


    /**
     * 下载文件
     * @param force 是否强制重新下载，即使本地文件存在（覆盖）
     * @return
     * - null 下载失败
     * - File 下载文件
     */
    suspend fun downloadFile(url: String, path: String, force: Boolean = true): File? {
        // The GET runs before the existence check, so a network failure returns null even when
        // force is false and the file already exists.
        val response = doGet(url) ?: return null
        val file = File(path)
        file.parentFile?.mkdirs()

        if (file.exists() && !force) {
            response.close()
            return file
        }

        var sink: BufferedSink? = null

        try {
            sink = file.sink().buffer()
            // A null body throws NullPointerException, which the Exception handler turns into a
            // null result.
            sink.writeAll(response.body?.source()!!)
            withContext(Dispatchers.IO) {
                sink.close()
            }
        } catch (e: Exception) {
            LogUtils.e(e)
            return null
        } finally {
            // Closing runs on the IO dispatcher in every outcome, including the failure return.
            withContext(Dispatchers.IO) {
                sink?.close()
            }
        }
        return file

    }

    suspend fun doGet(url: String): Response? {
        printWLog("HttpLog", "doGet: $url")
        try {
            // A fresh default client per call, with none of the interceptors, certificates,
            // timeouts or cache of the shared clients.
            val client = OkHttpClient.Builder().build()
            val request = Request.Builder().url(url).build()
            // The Firebase wrapper executes the call synchronously on the calling thread while
            // recording network metrics. Any failure is logged and yields null.
            return FirebasePerfOkHttpClient.execute(client.newCall(request))
        } catch (e: Throwable) {
            LogUtils.e(e)
            return null
        }
    }

}
