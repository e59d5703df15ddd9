/*
 * Hosts a script-bridged WebView in a fragment. It resolves the URL and title, registers native
 * handlers that page script can call, sets up the WebView and its clients, and loads only URLs
 * that pass a whitelist. Loads start in lazyLoadData, reload or reloadUrl and all pass through
 * loadUrl, which parses query parameters into navigation state, sets cookies and then loads.
 * Progress callbacks, page callbacks and a one-minute timer decide between webViewLoadComplete and
 * webViewLoadFailed, sharing the loadError and loadResult flags that also gate the title-bar
 * buttons and back handling. Results from pages it opened, and from the file chooser, return to
 * script through onActivityResult.
 */
package com.bravobex.base.ui.web

import android.annotation.SuppressLint
import com.therouter.router.Autowired
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.bravobex.base.R
import com.bravobex.base.bean.ShareBean
import com.bravobex.base.bean.ShareDataBean
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.extension.Permission
import com.bravobex.base.extension.getAppConfig
import com.bravobex.base.extension.getAppEnv
import com.bravobex.base.extension.getBooleanQueryParameterWithDefault
import com.bravobex.base.extension.getQueryParameterWithDefault
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.isUrlAllowed
import com.bravobex.base.extension.show
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.SwitchConfigSingleton
import com.bravobex.base.thirdlogin.ThirdLoginHelper
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.dialog.SharePopupDialog
import com.bravobex.base.ui.fragment.BaseFragment
import com.bravobex.base.ui.web.bean.CloseItem
import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.base.ui.web.bean.WebViewInitDto
import com.bravobex.base.ui.web.bean.WebViewNavDto
import com.bravobex.base.ui.web.cookie.Cookie
import com.bravobex.base.ui.web.dsbridge.DWebView
import com.bravobex.base.ui.web.dsbridgex5.CompletionHandler
import com.bravobex.base.ui.web.jsapi.JsBridgeApi
import com.bravobex.base.ui.web.jsapi.JsBridgeInterface
import com.bravobex.base.ui.web.jsapi.RecordAppJsBridge
import com.bravobex.base.ui.widget.DefaultActionBar
import com.bravobex.base.ui.widget.FreeTintImageView
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.ScreenOrientationUtils
import com.bravobex.base.utils.blankj.GsonUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ThreadUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.base.utils.blankj.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses customise it by overriding the view lookups, initWebUrl, initTitle, initCustomJs and
 * the load and video hooks. reloadUrl from ReloadUrlInterface goes through the same whitelist and
 * cookie path as the first load.
 */
open class BaseWebViewFragment : BaseFragment(), ReloadUrlInterface {
    /**
     * Assigned in initView from getWebView; every other member that touches it assumes initView
     * has already run.
     */
    internal lateinit var webView: DWebView
    internal val LOG_TAG = "WebView"
    /**
     * A host may set webUrl and webTitle before initView; initView fills them from initWebUrl and
     * initTitle only when they are still unset. A "title" query parameter in a loaded URL later
     * overwrites webTitle.
     */
    @Autowired(name = "page")
    lateinit var webUrl: String
    @Autowired(name = "title")
    lateinit var webTitle: String

    /**
     * When false, title text and title-bar visibility updates are skipped.
     */
    @Autowired
    @JvmField
    var showActionBar: Boolean = true

    /**
     * These nullable flags can be seeded by the host, are overwritten by matching query parameters
     * in initByUrl, and are then handed to refreshNav.
     */
    @JvmField
    var webFullScreen: Boolean? = false

    @JvmField
    var webShowTitleBottomLine: Boolean? = false

    @JvmField
    var webStatusBarIsWhite: Boolean? = false

    /**
     * Any value other than false, including null, appends the app marker to the user agent in
     * initWeb. The value is also passed to Cookie.initCookie on every load and page start.
     */
    @JvmField
    var isNeedUserAgent: Boolean? = true

    /**
     * Maps handler names to native bridges. initJs fills the built-ins and initCustomJs may add
     * more, and both run before initWeb hands the map to JsBridgeApi.
     */
    open val map = HashMap<String, JsBridgeInterface>()

    /**
     * onStart resets both flags to true, so each start–stop cycle sends enterWebview at most once,
     * on the first visible load, and leaveWebview at most once, on stop.
     */
    private var enterWebViewFlag = true
    private var leaveWebViewFlag = true
    /**
     * Set by the pushViewController handler, or -1 when the page sends no DTO. onActivityResult
     * compares against it to decide which result goes to the page's receiveResult handler.
     */
    private var requestCode: Int = -1

    /**
     * When non-null, it decides the status-bar font in refreshNav in place of the value the page
     * sends.
     */
    open var statusBarIsWeb: Boolean? = null
    /**
     * Set by webViewLoadFailed and cleared by reload. While it is true, the share and close
     * buttons are not added and onBackPressed returns false.
     */
    open var loadError = false
    /**
     * Guards webViewLoadComplete so it runs once per load, whether triggered by progress reaching
     * 100 or by the timeout. reload and webViewLoadFailed reset it to false.
     */
    open var loadResult = false
    internal var receive = false
    /**
     * Holds the page's pending file-chooser callback between openFileChooseImplForAndroid and
     * onActivityResult. It is answered once there and then cleared.
     */
    var mUploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null
    val FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 1002
    private var overrideUrl: String? = ""
    private lateinit var progressBar: ProgressBar
    /**
     * Cleared on every page start and only read by the timeout. When it is non-empty at timeout,
     * the page is treated as loaded rather than failed.
     */
    val extraPartFailedUrlList: MutableList<String> by lazy { mutableListOf() }
    /**
     * Every started URL is appended; this class only appends to it.
     */
    val cacheLoadUrlList: MutableList<String?> by lazy { mutableListOf() }
    /**
     * Set by reload. When the page that finishes at full progress equals webUrl, onPageFinished
     * clears history a second time. This also drops entries, such as the blank page, that were
     * added after the first clearHistory.
     */
    private var clearHistoryFlag = false
    private lateinit var layoutVideoContainer: FrameLayout
    //白名单
    private val whiteList: MutableList<String> by lazy {
        // Built once on first use: the environment's h5Url goes in at index 0, ahead of the
        // switch-config urlItems. Config changes made after the first check are not seen.
        val tempList = mutableListOf<String>()
        SwitchConfigSingleton.switchConfig.urlItems?.let {
            tempList.addAll(it)
        }
        tempList.add(0, getAppEnv().h5Url)
        tempList
    }
    var handler: CompletionHandler<*>? = null
    /**
     * Set by the page through isBackIntercept. While true, onBackPressed hands the back decision
     * to the page's backIntercept handler.
     */
    private var isCanBack: Boolean = false

    /**
     * Registers status 2 with the no-network layout and status 3 with the load-failed layout. The
     * reload button in both calls reload(), and webViewLoadFailed picks one of them based on
     * connectivity.
     */
    override fun initCustomerStatus() {
        statusManager.addUiStatusConfig(
            2,
            R.layout.res_layout_no_network,
            R.id.tv_reload
        ) { _, _, _ ->
            reload()
        }
        statusManager.addUiStatusConfig(
            3,
            R.layout.res_layout_load_failed,
            R.id.tv_reload
        ) { _, _, _ ->
            reload()
        }
    }

    /**
     * The status manager is bound to the web_view id, so its status layouts relate to the WebView.
     */
    override fun statusBindId(): Int {
        return R.id.web_view
    }

    override fun getLayoutResId(): Int {
        return R.layout.base_webview_fragment
    }

    /**
     * Subscribes to three shared flows held in FlowHelper.hashMap by key. getOrPut creates a flow
     * if no emitter has registered one yet, so emitter and collector end up on the same instance
     * whatever order they start in. The cast assumes every stored value is a
     * MutableSharedFlow<Any>. Collection runs in lifecycleScope and ends with the fragment's
     * lifecycle.
     */
    override fun registerLiveData() {
        lifecycleScope.launch {
            (FlowHelper.hashMap.getOrPut("login_status") { MutableSharedFlow<Any>() } as MutableSharedFlow<Boolean>)
                .collect(LoginStatusCollector(this@BaseWebViewFragment))
        }

        lifecycleScope.launch {
            (FlowHelper.hashMap.getOrPut("USER_ATTENTION_CHANGE") { MutableSharedFlow<Any>() } as MutableSharedFlow<MessageNotificationDto>)
                .collect(UserAttentionChangeCollector(this@BaseWebViewFragment))
        }

        lifecycleScope.launch {
            (FlowHelper.hashMap.getOrPut("REFRESH_WEB_VIEW") { MutableSharedFlow<Any>() } as MutableSharedFlow<String>)
                .collect(RefreshWebViewCollector(this@BaseWebViewFragment))
        }
    }

    /**
     * Views are looked up first, then the URL and title defaults are set. Bridges are registered
     * before initWeb because initWeb passes map to JsBridgeApi. The page itself is loaded later,
     * in lazyLoadData.
     */
    override fun initView() {
        webView = getWebView()
        progressBar = getProgress()
        layoutVideoContainer = getLayoutVideoContainer()

        if (!::webUrl.isInitialized) {
            webUrl = initWebUrl()
        }
        if (!::webTitle.isInitialized) {
            webTitle = initTitle()
        }
        if (showActionBar) {
            defaultActionBar?.setTitle(webTitle)
        }
        initJs()
        initCustomJs()
        initWeb()
    }

    private fun enterWebView() {
        // The existence check answers asynchronously, and the handler is called only if the page
        // has registered it. A JSONException from the call is printed and ignored.
        webView.hasJavascriptMethod("enterWebview") {
            if (it) {
                try {
                    webView.callHandler("enterWebview", arrayOf<Any>()) { _ -> }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun leaveWebview() {
        webView.hasJavascriptMethod("leaveWebview") {
            if (it) {
                try {
                    webView.callHandler("leaveWebview", arrayOf<Any>()) { _ -> }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Re-arms the enter and leave notifications for this start–stop cycle.
     */
    override fun onStart() {
        super.onStart()
        enterWebViewFlag = true
        leaveWebViewFlag = true
    }

    override fun loadWhenVisible() {
        super.loadWhenVisible()
        if (enterWebViewFlag) {
            enterWebView()
            enterWebViewFlag = false
        }
    }

    override fun onStop() {
        super.onStop()
        if (leaveWebViewFlag) {
            leaveWebview()
            leaveWebViewFlag = false
        }
    }

    /**
     * The first load is deferred to here, so the page loads only when the fragment's lazy load
     * runs, not in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadUrl(webUrl)
    }

    /**
     * Overridable so a subclass layout can supply its own WebView, progress bar and video
     * container; the defaults look them up by id in the inflated view.
     */
    open fun getWebView(): DWebView {
        return requireView().findViewById(R.id.web_view)
    }

    open fun getProgress(): ProgressBar {
        return requireView().findViewById(R.id.progress_bar)
    }

    open fun getLayoutVideoContainer(): FrameLayout {
        return requireView().findViewById(R.id.layout_video_container)
    }

    open fun initWebUrl(): String {
        return DWebView.BLANK
    }

    open fun initTitle(): String {
        return ""
    }

    /**
     * Built-in handlers that page script can call through the bridge.
     */
    private fun initJs() {
        map["refreshNav"] = object : JsBridgeInterface {
            override fun callback(data: Any?, handler: CompletionHandler<JSONObject>?) {
                // Parsing and title-bar changes are posted to the activity's UI thread. If the
                // fragment has no activity, nothing happens.
                activity?.runOnUiThread {
                    val navDto = JsonUtil.parse(data.toString(), WebViewNavDto::class.java)
                    refreshNav(navDto)
                }
            }
        }
        // A payload that does not parse into a ShareBean shows the share-failed toast. A non-empty
        // sharePlatform shares straight to that platform. Otherwise a dialog lists the app's
        // supported providers. Both paths report back through ThirdShareListener with the page's
        // handler and data.
        map["presentShare"] = object : JsBridgeInterface {
            override fun callback(data: Any?, handler: CompletionHandler<JSONObject>?) {
                val shareBean = JsonUtil.parse(data.toString(), ShareBean::class.java)
                if (shareBean == null) {
                    toast(ResourceUtils.getString(R.string.re_share_fail))
                    return
                }
                val thirdShareListener = ThirdShareCallbackListener(handler, data)
                if (!shareBean.sharePlatform.isNullOrEmpty()) {
                    SharePopupDialog.init(requireContext()).dealShare(shareBean, thirdShareListener)
                    return
                }
                SharePopupDialog.init(requireContext()).showShareDialog(
                    shareBean,
                    GsonUtils.toJson(ShareDataBean(getAppConfig().supportH5ShareProvider)),
                    thirdShareListener
                )
            }
        }
        map["isBackIntercept"] = object : JsBridgeInterface {
            override fun callback(data: Any?, handler: CompletionHandler<JSONObject>?) {
                // Expects JSON such as {"isCanBack": true}; getBoolean throws JSONException when
                // the key is missing.
                isCanBack = JSONObject(data.toString()).getBoolean("isCanBack")
            }
        }
        // saveVideoToNative and checkFileExist both go through downloadFile, which differs only in
        // the suffix passed: "MP4" or "PDF".
        map["saveVideoToNative"] = object : JsBridgeInterface {
            override fun callback(data: Any?, handler: CompletionHandler<JSONObject>?) {
                downloadFile(data, handler, "MP4")
            }
        }
        map["checkFileExist"] = object : JsBridgeInterface {
            override fun callback(data: Any?, handler: CompletionHandler<JSONObject>?) {
                downloadFile(data, handler, "PDF")
            }
        }
        map["getUserVehicles"] = UserVehiclesBridge()
        map["getUserDefaultVehicleStatus"] = UserDefaultVehicleStatusBridge()
        map["pushViewController"] = object : JsBridgeInterface {
            override fun callback(data: Any?, handler: CompletionHandler<JSONObject>?) {
                // Opens another web page through the "/webview/main" route, passing the DTO's
                // fields as router parameters. If the payload does not parse, page and title
                // become "", the other fields are null, and requestCode falls back to -1. The
                // remembered requestCode lets onActivityResult route the result back.
                val initDto = JsonUtil.parse(data.toString(), WebViewInitDto::class.java)
                requestCode = initDto?.requestCode ?: -1
                var routerParams = ARouterUtils.params(this, "page", initDto?.page ?: "")
                routerParams = ARouterUtils.params(routerParams, "title", initDto?.title ?: "")
                routerParams = ARouterUtils.params(routerParams, "fullScreen", initDto?.fullScreen)
                routerParams = ARouterUtils.params(routerParams, "showTitleBottomLine", initDto?.showTitleBottomLine)
                routerParams = ARouterUtils.params(routerParams, "statusBarIsWhite", initDto?.statusBarIsWhite)
                routerParams = ARouterUtils.params(routerParams, "screenOrientation", initDto?.screenOrientation)
                routerParams = ARouterUtils.params(routerParams, "isShowShare", initDto?.isShowShare)
                routerParams = ARouterUtils.params(routerParams, "closeItem", initDto?.closeItem)
                routerParams = ARouterUtils.params(routerParams, "isNeedUserAgent", initDto?.isNeedUserAgent)
                ARouterUtils.toNavigation("/webview/main", routerParams, requestCode)
            }
        }
    }

    open fun initCustomJs() {

    }

    /**
     * Schedules the share and close button refresh for 200 ms later. Removing the callback first
     * keeps only one pending, and refreshNav cancels it when the page sends its own values.
     */
    open fun webViewLoadComplete() {
        webView.removeCallbacks(delayShowTitleRunnable)

        webView.postDelayed(delayShowTitleRunnable, 200)

    }

    /**
     * Marks the load as failed, restores the title, and replaces the page with DWebView.BLANK. It
     * then shows status 2 when offline or status 3 otherwise. Because loadResult is false, the
     * blank page reaching 100 can still call webViewLoadComplete, but the button checks return
     * early while loadError is true.
     */
    open fun webViewLoadFailed() {
        loadError = true
        loadResult = false
        if (showActionBar) {
            defaultActionBar?.setTitle(
                webTitle
            )
        }
        loadUrl(DWebView.BLANK)
        if (!NetUtils.isNetworkConnected()) {
            statusManager.changeUiStatus(2)
        } else {
            statusManager.changeUiStatus(3)
        }
    }

    /**
     * Hook point: by default every reported error counts as a failure of the whole page. A
     * subclass can inspect failingUrl to ignore sub-resource errors.
     */
    open fun checkWebViewLoadFailed(failingUrl: String?) {
        webViewLoadFailed()
    }

    /**
     * Null when the host activity is not a BaseActionBarActivity. Every title-bar call made
     * through it then does nothing.
     */
    private val defaultActionBar: DefaultActionBar?
        get() = myWebViewActivity()?.getDefaultActionBar()

    private fun myWebViewActivity(): BaseActionBarActivity<*>? {
        val activity = activity
        return if (activity is BaseActionBarActivity<*>) {
            activity
        } else null
    }

    @SuppressLint("JavascriptInterface")
    private fun initWeb() {
        // Sets zoom without on-screen controls, hardware layering, database storage, geolocation,
        // and media playback that needs no user gesture.
        val webSettings = webView.settings
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webSettings.setDisplayZoomControls(false)
        webSettings.setBlockNetworkImage(false)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        webSettings.setDatabaseEnabled(true)
        // The private "database" directory is used as the geolocation database path.
        val appCacheDir = Utils.getApp().applicationContext.getDir("database", Context.MODE_PRIVATE).path
        webSettings.setGeolocationEnabled(true)
        webSettings.setGeolocationDatabasePath(appCacheDir)
        webSettings.setMediaPlaybackRequiresUserGesture(false)// 允许网页自动播放音频
        webSettings.setGeolocationEnabled(true)

        if (isNeedUserAgent != false) {
            // The marker and the configured agent are read once, at init. The session values go
            // only as cookies for the page's host (Cookie.initCookie), not to every host.
            webView.settings.userAgentString =
                webView.settings.userAgentString + " fromappandroid " + getAppConfig().userAgent
        }

        // Receives map after initJs and initCustomJs have filled it.
        JsBridgeApi(requireActivity(), webView, map)

        // Microphone requests from the recording bridge map to the record-audio runtime
        // permission. Both denial callbacks run onDenied.
        RecordAppJsBridge(requireContext(),
            webView,
            RecordAppJsBridge.UsesPermission { _, onGranted, onDenied ->
                Permission.requestPermission(Permission.recordAudio, { onGranted.run() }, { onDenied.run() }, { onDenied.run() })
            })


        webView.webChromeClient = object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                LogUtils.iTag(LOG_TAG, "baseWebView->title:$title")
                //未设置标题并且有网的情况再设置网页标题
                if (webTitle.isEmpty() && NetUtils.isNetworkConnected() && showActionBar == true) {
                    defaultActionBar?.setTitle(if (!(DWebView.isInvalidTitle(title)) && title != null) title else "")
                }
            }

            // Reaching 100 hides the bar and cancels the timeout. It triggers webViewLoadComplete
            // only if loadResult was still false, so repeated 100 callbacks do not schedule the
            // button refresh again.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                LogUtils.iTag(LOG_TAG, "baseWebView->newProgress:$newProgress")
                progressBar.setProgress(newProgress)
                if (newProgress >= 100) {
                    progressBar.gone()
                    //结束计时
                    countDownTimer.cancel()
                    if (!loadResult) {
                        loadResult = true
                        webViewLoadComplete()
                    }
                } else {
                    progressBar.show()
                }
            }

            // The full-screen video view is placed in layoutVideoContainer and the container is
            // shown before fullScreen runs, because fullScreen decides from the container's
            // visibility.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                LogUtils.dTag(LOG_TAG, "baseWebView->onShowCustomView")
                onVideoContainerShow()
                layoutVideoContainer.show()
                layoutVideoContainer.addView(view)
                fullScreen()
                super.onShowCustomView(view, callback)
            }

            // The container is hidden before fullScreen runs, so fullScreen falls through to
            // portrait.
            override fun onHideCustomView() {
                LogUtils.dTag(LOG_TAG, "baseWebView->onHideCustomView")
                onVideoContainerHide()
                layoutVideoContainer.gone()
                layoutVideoContainer.removeAllViews()
                fullScreen()
                super.onHideCustomView()
            }

            // Returning true takes ownership of uploadMsg. It must then get a value in
            // onActivityResult, either the picked URI or an empty array.
            override fun onShowFileChooser(webView: WebView?, uploadMsg: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams?): Boolean {
                LogUtils.dTag(LOG_TAG, "baseWebView->onShowFileChooser, acceptTypes: ${fileChooserParams?.acceptTypes}")
                openFileChooseImplForAndroid(uploadMsg, fileChooserParams)
                return true
            }

            // If the location permission is granted, the origin is allowed and the choice is
            // retained. Both denial paths refuse and do not retain.
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                LogUtils.dTag(LOG_TAG, "baseWebView->onGeolocationPermissionsShowPrompt, origin: $origin")

                Permission.requestPermission(Permission.location, {
                    LogUtils.dTag(LOG_TAG, "baseWebView->onGeolocationPermissionsShowPrompt, callback?.invoke(origin, true, true)")
                    callback?.invoke(origin, true, true)
                }, {
                    LogUtils.dTag(LOG_TAG, "baseWebView->onGeolocationPermissionsShowPrompt, callback?.invoke(origin, false, false)")
                    callback?.invoke(origin, false, false)
                }, {
                    LogUtils.dTag(LOG_TAG, "baseWebView->onGeolocationPermissionsShowPrompt, callback?.invoke(origin, false, false)")
                    callback?.invoke(origin, false, false)
                })
            }

            @SuppressLint("SwitchIntDef")
            override fun onPermissionRequest(request: PermissionRequest) {
                LogUtils.dTag(LOG_TAG, "baseWebView->onPermissionRequest, request.resources: ${(request.resources).contentToString()}")

                ThreadUtils.runOnUiThread {
                    // A request is answered once: the granted resources are collected and the
                    // request is granted or denied after the last resource has its answer.
                    val granted = mutableListOf<String>()
                    var pending = request.resources.size
                    val answer = { resource: String? ->
                        resource?.let { granted.add(it) }
                        if (--pending == 0) if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
                    }
                    for (source in request.resources) {
                        when (source) {
                            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                                Permission.requestPermission(Permission.recordAudio, { answer(source) }, { answer(null) }, { answer(null) })
                            }
                            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                                Permission.requestPermission(Permission.camera, { answer(source) }, { answer(null) }, { answer(null) })
                            }
                            PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> answer(source)
                            else -> answer(null)
                        }
                    }
                }
            }
        }
        webView.webViewClient = object : WebViewClient() {
            // The outcome is left to the superclass handling; the error is only logged.
            override fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(webView, handler, error)
                LogUtils.eTag(LOG_TAG, "baseWebView->onReceivedSslError: $error")
            }

            // Records the URL first. Navigations the router interceptor claims are consumed. A URL
            // outside the whitelist is blocked by hiding the progress bar and showing the
            // not-access layout. Anything else gets the default behaviour.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                overrideUrl = url
                LogUtils.iTag(LOG_TAG, "baseWebView->OverrideUrl:$url")
                if (RouterConstant.NAVIGATION_WEB_INTERCEPTOR.invoke(url)) {
                    return true
                }
                if (!url.isUrlAllowed(whiteList)) {
                    progressBar.gone()
                    val viewErrorLink = requireView().findViewById<View>(R.id.layout_not_access_link)
                    viewErrorLink.show()
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)
            }

            // Records the URL, re-applies cookies for it, clears the part-failure list, and starts
            // the timeout that onProgressChanged or onPageFinished cancel once progress reaches
            // 100.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                cacheLoadUrlList.add(url)
                Cookie.initCookie(context, url ?: "", isNeedUserAgent)
                extraPartFailedUrlList.clear()
                countDownTimer.start()
                LogUtils.iTag(LOG_TAG, "baseWebView->startTime:" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH-mm-ss:SSS")))
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // Elvis binds tighter than >=, so a null view counts as progress 0 and the timer
                // keeps running.
                if (view?.progress ?: 0 >= 100) {
                    //结束计时
                    countDownTimer.cancel()
                    LogUtils.iTag(LOG_TAG, "baseWebView->finishTime:" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH-mm-ss:SSS")) + ", reqUrl:$url")

                    if (url == webUrl && clearHistoryFlag) {
                        clearHistoryFlag = false
                        webView.clearHistory()
                    }
                }
            }

            // Every main-frame error reported through this callback goes to checkWebViewLoadFailed
            // before the superclass handling.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                LogUtils.iTag(LOG_TAG, "baseWebView->onReceivedError:$failingUrl,---$errorCode,-->$description")
                checkWebViewLoadFailed(failingUrl)
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // Requests whose host contains the fixed string are only logged. Returning null
                // lets the WebView fetch them normally, just as the superclass path does.
                if (request?.url?.host?.contains("a.adiam.tech") == true) {
                    LogUtils.iTag(LOG_TAG, "baseWebView->shouldInterceptRequest:${request.url}")
                    return null
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                // Same check for the URL-only variant of the callback.
                if (url?.contains("a.adiam.tech") == true) {
                    LogUtils.iTag(LOG_TAG, "baseWebView->shouldInterceptRequest2:$url")
                    return null
                }
                return super.shouldInterceptRequest(view, url)
            }
        }
    }

    open fun onVideoContainerShow() {

    }

    open fun onVideoContainerHide() {

    }

    /**
     * Asks for any openable content with EXTRA_MIME_TYPES set to the page's accept types, wrapped
     * in a chooser. The result arrives in onActivityResult under
     * FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5.
     */
    private fun openFileChooseImplForAndroid(uploadMsg: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?) {
        mUploadMessageForAndroid5 = uploadMsg
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams?.acceptTypes)


        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser")
        startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5)
    }

    private fun checkShowRightShareButton(showShare: Boolean) {
        // Removing first keeps repeated calls from adding a second button, and leaves it removed
        // after a failed load. supportH5ShareProvider must be a JSON array string, otherwise
        // JSONArray throws; it becomes {"platforms": [...]}. A tap shares the current webUrl.
        defaultActionBar?.removeTitleRightKeyView(rightShareButton)
        if (loadError) {
            return
        }
        //显示分享
        if (showShare) {
            val supportH5ShareProvider = getAppConfig().supportH5ShareProvider

            val platform = JSONObject()
            val support = JSONArray(supportH5ShareProvider)
            platform.put("platforms", support)
            val platformStr = platform.toString()
            defaultActionBar?.addTitleRightKeyView(rightShareButton) {
                SharePopupDialog.init(requireContext()).showShareDialog(ShareBean().also { it.url = webUrl }, platformStr, RightShareCallback())
            }
        }
    }

    private fun checkShowLeftCloseButton(item: CloseItem?) {
        // Removed first, then re-added only when there is a close item and no load error. With
        // isShowSureDialog true, finishing happens through the dialog's cancelClick, whose button
        // is given the confirm label. Otherwise a tap finishes immediately.
        defaultActionBar?.removeTitleLeftKeyView(leftCloseButton)
        if (loadError || item == null) {
            return
        }

        defaultActionBar?.addTitleLeftKeyView(leftCloseButton) {
            if (item.isShowSureDialog == true) {
                val hint = item.dialogContent ?: ""
                val cancelText = ResourceUtils.getString(R.string.base_cancel)
                val sureText = ResourceUtils.getString(R.string.base_confirm)
                DialogFactory.showWarningHorizontalDialog(
                    cancelText = sureText, cancelClick = {
                        finish()
                    }, confirmText = cancelText, message = hint
                )
            } else {
                finish()
            }
        }
    }

    internal fun nativeLoginSuccess() {
        // Unlike enterWebView, these call the page handler without first checking that it exists.
        // A JSONException is printed and ignored.
        try {
            webView.callHandler("nativeLoginSuccess", arrayOf<Any>()) { _ -> }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    internal fun nativeLogout() {
        try {
            webView.callHandler("nativeLogout", arrayOf<Any>()) { _ -> }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Built lazily once and reused, so remove and add in the share check always act on the same
     * view. It is a title_height square with a centred icon.
     */
    private val rightShareButton: RelativeLayout by lazy {
        val rl = RelativeLayout(context)
        rl.layoutParams = LinearLayout.LayoutParams(ResourceUtils.getDimen(R.dimen.title_height), ResourceUtils.getDimen(R.dimen.title_height))
        rl.gravity = Gravity.CENTER
        val iv = FreeTintImageView(requireContext())
        iv.layoutParams = FrameLayout.LayoutParams(ResourceUtils.getDimen(R.dimen.title_key_icon_size), ResourceUtils.getDimen(R.dimen.title_key_icon_size))
        iv.scaleType = ImageView.ScaleType.FIT_XY
        iv.setImageResource(R.mipmap.nav_share_icon)
        rl.addView(iv)
        rl
    }

    private val leftCloseButton: RelativeLayout by lazy {
        val rl = RelativeLayout(context)
        rl.layoutParams = LinearLayout.LayoutParams(ResourceUtils.getDimen(R.dimen.title_height), ResourceUtils.getDimen(R.dimen.title_height))
        rl.gravity = Gravity.CENTER
        val iv = FreeTintImageView(requireContext())
        iv.layoutParams = FrameLayout.LayoutParams(ResourceUtils.getDimen(R.dimen.title_key_icon_size), ResourceUtils.getDimen(R.dimen.title_key_icon_size))
        iv.scaleType = ImageView.ScaleType.FIT_XY
        iv.setImageResource(R.drawable.res_base_ic_close)
        rl.addView(iv)
        rl
    }

    /**
     * Seeded from the URL or the host. refreshNav and delayShowTitleRunnable read them, and a null
     * webIsShowShare means the share button is shown.
     */
    @JvmField
    var webScreenOrientation: String? = null

    @JvmField
    var webCloseItem: CloseItem? = null

    @JvmField
    var webIsShowShare: Boolean? = null
    /**
     * A single instance, so removeCallbacks can cancel the pending refresh. Example:
     * webIsShowShare null and webCloseItem null give a share button and no close button.
     */
    private val delayShowTitleRunnable by lazy {
        Runnable {
            checkShowRightShareButton(if (webIsShowShare == null) true else webIsShowShare!!)
            checkShowLeftCloseButton(webCloseItem)
        }
    }

    /**
     * A null DTO takes the non-full-screen branch with an empty title. Full screen hides the
     * status bar, lines and title. Otherwise they are shown, the line visibility comes from the
     * resource, and it is forced off when showTitleBottomLine is false.
     */
    private fun refreshNav(navDto: WebViewNavDto?) {
        if (navDto?.fullScreen == true) {
            if (showActionBar) {
                defaultActionBar?.setStatusBarVisible(false)
                defaultActionBar?.setBottomLineVisible(false)
                defaultActionBar?.setBottomLineShadowVisible(false)
                defaultActionBar?.setTitleVisible(false)
            }
        } else {
            if (showActionBar) {
                defaultActionBar?.setStatusBarVisible(true)
                defaultActionBar?.setBottomLineVisible(ResourceUtils.getBoolean(R.bool.title_bar_line_visible))
                defaultActionBar?.setBottomLineShadowVisible(ResourceUtils.getBoolean(R.bool.title_bar_line_visible))
                defaultActionBar?.setTitleVisible(true)
                defaultActionBar?.setTitle(navDto?.title ?: "")
                if (navDto?.showTitleBottomLine == false) {
                    defaultActionBar?.setBottomLineVisible(false)
                }
            }
        }
        if (navDto?.statusBarIsWhite != null) {
            //有实时传值以，才会按实时传值的走，如果没有就以第一次传值的为准
            navDto.statusBarIsWhite.run {
                if (statusBarIsWeb != null) {
                    isStatusBarDarkFont = statusBarIsWeb!!
                } else {
                    isStatusBarDarkFont = !this!!
                }
                initStatusBar()
            }
        }
        navDto?.screenOrientation?.let {
            activity?.run { ScreenOrientationUtils.setScreenOrientation(this, it) }
        }
        // Cancelling the delayed runnable also drops its close-button update, so only the values
        // supplied in this DTO are applied.
        navDto?.isShowShare?.let {
            webView.removeCallbacks(delayShowTitleRunnable)
            checkShowRightShareButton(it)
        }
        navDto?.closeItem?.let {
            webView.removeCallbacks(delayShowTitleRunnable)
            checkShowLeftCloseButton(it)
        }
    }

    /**
     * Switches the status manager to status 6, resets both load flags, clears history and restores
     * the title. It then loads webUrl through loadUrl, so the whitelist check applies again.
     */
    fun reload() {
        statusManager.changeUiStatus(6)
        loadError = false
        loadResult = false
        clearHistoryFlag = true
        //先清空历史记录
        webView.clearHistory()
        if (showActionBar) {
            defaultActionBar?.setTitle(
                webTitle
            )
        }
        loadUrl(webUrl)
    }

    private fun downloadFile(it: Any?, handler: CompletionHandler<JSONObject>?, fileSuffix: String?) {
        // The task runs on the IO dispatcher in lifecycleScope and is cancelled with the
        // fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO, block = DownloadFileTask(it, this@BaseWebViewFragment, handler, fileSuffix))
    }

    open fun fullScreen() {
        // In portrait with the video container visible, it measures the first video through js.
        // Width ≥ height, for example 1920×1080, requests landscape; 720×1280 stays portrait. A
        // result that fails to parse also requests landscape. The immersive flags are applied
        // straight away, because the script result arrives asynchronously. Every other case
        // requests portrait.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (layoutVideoContainer.visibility == View.VISIBLE) {
                webView.evaluateJavascript(js) { result ->
                    try {
                        val videoInfo = JSONObject(result)
                        val width = videoInfo.getInt("width")
                        val height = videoInfo.getInt("height")
                        //判断是否为横屏视频
                        if (width >= height) {
                            activity?.run { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }
                            return@evaluateJavascript
                        }
                    } catch (e: Exception) {
                        activity?.run { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }
                    }
                }
                val decorView = activity?.window?.decorView
                val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                decorView?.systemUiVisibility = uiOptions
                return
            }
        }
        activity?.run { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
    }

    /**
     * Returns {} when the page has no video element, which makes getInt throw and so selects
     * landscape.
     */
    private val js = """
        function getVideoRect() {
            let tags = document.getElementsByTagName('video');
            if (tags.length > 0) {
                let video = tags[0];
                return {
                    'width': video.videoWidth,
                    'height': video.videoHeight
                };
            }
            return {};
        }
        getVideoRect();
    """

    /**
     * Returns true when back is consumed. After a failed load, back goes to the host. With
     * isCanBack set, the page's backIntercept decides, and finishing happens only when it answers
     * true. Before the first load completes, back goes to the host. Otherwise the WebView steps
     * back when it has history.
     */
    override fun onBackPressed(): Boolean {
        if (loadError) {
            return false
        }
        if (isCanBack) {
            webView.hasJavascriptMethod("backIntercept") {
                if (it) {
                    webView.callHandler("backIntercept", arrayOf<Any>()) { data ->
                        if (data is Boolean && data) {
                            finish()
                        }
                    }
                }
            }
            return true
        } else if (!loadResult) {
            return false
        } else if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    /**
     * ThirdLoginHelper sees every result first. An OK result matching requestCode sends its
     * "result" extra, or "", to the page's receiveResult. For the file chooser, a picked URI or an
     * empty array is delivered; a cancelled chooser gets an empty array. The callback is then
     * cleared so it is answered only once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ThirdLoginHelper.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                val result = data?.getStringExtra("result") ?: ""
                webView.hasJavascriptMethod("receiveResult") {
                    if (it) {
                        webView.callHandler("receiveResult", arrayOf<Any>(result)) { _ -> }
                    }
                }
            } else if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5) {
                val uri = data?.data
                if (uri != null) {
                    mUploadMessageForAndroid5?.onReceiveValue(arrayOf(uri))
                } else {
                    mUploadMessageForAndroid5?.onReceiveValue(emptyArray())
                }
                mUploadMessageForAndroid5 = null
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5) {
            mUploadMessageForAndroid5?.onReceiveValue(emptyArray())
            mUploadMessageForAndroid5 = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled alongside destroying the WebView, so that a later onFinish does
        // not read the destroyed view's progress.
        webView.destroy()
        countDownTimer.cancel()
        LogUtils.iTag(LOG_TAG, "baseWebView->onDestroy")
    }

    /**
     * Null or empty input loads DWebView.BLANK directly. A URL outside the whitelist shows the
     * not-access layout and loads nothing. Otherwise query parameters update the navigation state,
     * and the page loads in the callback once cookies are set.
     */
    private fun loadUrl(url: String?) {
        LogUtils.iTag(LOG_TAG, "baseWebView->loadUrl url:$url")
        if (url.isNullOrEmpty()) {
            webView.loadUrl(DWebView.BLANK)
            return
        }
        if (!url.isUrlAllowed(whiteList)) {
            val viewErrorLink = requireView().findViewById<View>(R.id.layout_not_access_link)
            viewErrorLink.show()
            return
        }
        initByUrl(url)
        Cookie.initCookie(context, url, isNeedUserAgent) {
            webView.loadUrl(url)
        }
    }

    /**
     * Routes external reload requests through the same checks as every other load.
     */
    override fun reloadUrl(url: String) {
        loadUrl(url)
    }

    /**
     * Only parameters that yield a non-null value overwrite the fields. A parse exception is
     * logged, and refreshNav still runs with the current values. Example:
     * "...?title=Help&isShowShare=false" sets the title and hides the share button. closeItem is
     * not passed, so the close button is left to delayShowTitleRunnable.
     */
    private fun initByUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            //解析url带来的参数
            uri.getQueryParameterWithDefault("title")?.let { webTitle = it }
            uri.getBooleanQueryParameterWithDefault("fullScreen")?.let { webFullScreen = it }
            uri.getBooleanQueryParameterWithDefault("showTitleBottomLine")?.let { webShowTitleBottomLine = it }
            uri.getBooleanQueryParameterWithDefault("statusBarIsWhite")?.let { webStatusBarIsWhite = it }
            uri.getQueryParameterWithDefault("screenOrientation")?.let { webScreenOrientation = it }
            uri.getBooleanQueryParameterWithDefault("isShowShare")?.let { webIsShowShare = it }
        } catch (e: Exception) {
            LogUtils.wTag(LOG_TAG, e.toString())
        }
        refreshNav(WebViewNavDto(title = webTitle, fullScreen = webFullScreen, showTitleBottomLine = webShowTitleBottomLine, statusBarIsWhite = webStatusBarIsWhite, screenOrientation = webScreenOrientation, isShowShare = webIsShowShare))
    }

    /**
     * A 60-second timeout whose tick interval equals its length, so only onFinish does any work.
     */
    private val timeout: Long = 60 * 1000
    private val countDownTimer = object : CountDownTimer(timeout, 60 * 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        // Acts only if progress is still below 100. With no recorded part failures, the load
        // counts as failed. Otherwise loading is stopped and the page is treated as complete, once
        // per load via loadResult.
        override fun onFinish() {
            //判断资源是否已经请求完成
            LogUtils.iTag(LOG_TAG, "baseWebView->load timeout, webView.progress:" + webView.progress + ", partFailedUrlList.size:" + extraPartFailedUrlList.size)
            if (webView.progress < 100) {
                if (extraPartFailedUrlList.isEmpty()) {
                    webViewLoadFailed()
                } else {
                    //需要先暂停
                    webView.stopLoading()
                    if (!loadResult) {
                        loadResult = true
                        webViewLoadComplete()
                    }
                }
            }
        }
    }
}
