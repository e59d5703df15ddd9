/*
 * Exposes native app features to pages in a DWebView. The constructor registers this one object
 * under three script namespaces and copies the supplied handler map into weak references. Each
 * @JavascriptInterface method reads its argument through toString(), usually as JSON text. It then
 * either returns a value at once, or completes a CompletionHandler later from a listener, dialog,
 * observer or activity result. Several methods only forward to the JsBridgeInterface stored under
 * a name constant, so what they do is decided by whoever built the map. The rest navigate through
 * the router helpers, publish events on FlowHelper keys, or read permissions, location, storage
 * and account state. Work that observes LiveData or shows views is posted with runOnUiThread on
 * the weakly held activity.
 */
package com.bravobex.base.ui.web.jsapi

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asLiveData
import com.bravobex.base.R
import com.bravobex.base.bean.ImageViewerBean
import com.bravobex.base.bean.MineData
import com.bravobex.base.bean.SwitchConfig
import com.bravobex.base.configure.NativeInfo
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.event.ToHomeEvent
import com.bravobex.base.event.TokenInvalidEvent
import com.bravobex.base.extension.Permission
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.goToFlutterSelectRegion
import com.bravobex.base.extension.isPhone
import com.bravobex.base.extension.jsonToMap
import com.bravobex.base.extension.openAuthThirdAppLink
import com.bravobex.base.extension.showPicturePickerDialog
import com.bravobex.base.extension.startActionView
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.manager.SwitchConfigSingleton
import com.bravobex.base.map.geocoder.GeocoderImpl
import com.bravobex.base.map.geocoder.getAddressCity
import com.bravobex.base.map.geocoder.getAddressDistrict
import com.bravobex.base.map.geocoder.getAddressProvince
import com.bravobex.base.map.geocoder.getAddressStreet
import com.bravobex.base.map.geocoder.putUseType
import com.bravobex.base.map.location.LocationErrorMessage
import com.bravobex.base.map.location.LocationHelper
import com.bravobex.base.map.location.LocationListener
import com.bravobex.base.model.TokenModel
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.thirdshare.ThirdShareHelper
import com.bravobex.base.tracking.TrackingCommonParam
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.dialog.SharePopupDialog
import com.bravobex.base.ui.web.bean.IconToastDto
import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.base.ui.web.bean.PreviewImage
import com.bravobex.base.ui.web.bean.TipsDialogDto
import com.bravobex.base.ui.web.dsbridge.DWebView
import com.bravobex.base.ui.web.dsbridgex5.CompletionHandler
import com.bravobex.base.ui.widget.IconToast
import com.bravobex.base.ui.widget.popup.WifiTipPopupView
import com.bravobex.base.ui.widget.wheelview.common.PickerExt
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.CommonUtils
import com.bravobex.base.utils.DownLoadUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.MapNavigateUtils
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.ScreenOrientationUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.AppUtils
import com.bravobex.base.utils.blankj.GsonUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.NetworkUtils
import com.bravobex.base.utils.blankj.Utils
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description 与H5的接口
 */
class JsBridgeApi(var activity: FragmentActivity, var webView: DWebView, var map: Map<String, JsBridgeInterface>) {
    /**
     * Lookup keys for the forwarding methods. A method only does something when the constructor
     * map has an entry under its matching constant.
     */
    companion object {
        const val JS_FUC_NAME_getUserVehicles = "getUserVehicles"
        const val JS_FUC_NAME_pushViewController = "pushViewController"



        const val JS_FUC_NAME_clickTServiceAgreement = "clickTServiceAgreement"

        const val JS_FUC_NAME_getUserDefaultVehicleStatus = "getUserDefaultVehicleStatus"
        const val JS_FUC_NAME_refreshNav = "refreshNav"
        const val JS_FUC_NAME_checkFileExist = "checkFileExist"

        const val JS_FUC_NAME_saveVideoToNative = "saveVideoToNative"
        const val JS_FUC_NAME_isBackIntercept = "isBackIntercept"
        const val JS_FUC_NAME_presentShare = "presentShare"


    }

    /**
     * Tag passed to every LogUtils call in this class.
     */
    private val LOG_TAG = "WebView"
    /**
     * Weak handle on the host activity. Methods call get() each time and skip their work when it
     * returns null, so a destroyed activity is not kept alive by a pending bridge call.
     */
    private var activityHolder = WeakReference<FragmentActivity>(activity)

    /**
     * Filled once in init and only read afterwards. A handler that has been collected makes its
     * forwarding method a silent no-op, and the page's callback is then never completed.
     */
    private var callbacks = HashMap<String, WeakReference<JsBridgeInterface>>()

    init {
        // The same instance is added three times, so page script can reach every method below
        // through any of the three namespace names.
        webView.addJavascriptObject(this, "Controller")
        webView.addJavascriptObject(this, "NativeController")
        webView.addJavascriptObject(this, "Storage")
        // Copies every entry of the map. Keys that match no companion constant are stored but
        // never read by this class.
        map.keys.forEach {
            callbacks[it] = WeakReference(map[it])
        }
    }

    /**
     * 跳转到对应的Native页面
     */
    @JavascriptInterface
    fun jumpToNative(json: Any) {
        // The raw argument's string form goes straight to the router helper, which does the
        // parsing. Nothing is returned to the page.
        ARouterUtils.toNavigationByJson(json.toString())
    }

    /**
     * Passes both the argument and the handler through unchanged, so completing the page callback
     * is the registered handler's job.
     */
    @JavascriptInterface
    fun pushViewController(json: Any, handler: CompletionHandler<JSONObject?>?) {
        callbacks[JS_FUC_NAME_pushViewController]?.get()?.callback(
            json,
            handler
        )
    }

    /**
     * Builds a new object and ignores the parameter it shadows. Common parameters go in first and
     * special ones second, so on a duplicate key the special value wins, because put replaces an
     * existing mapping.
     */
    @JavascriptInterface
    fun getTrackInfo(json: Any?): JSONObject {
        val json = JSONObject()
        TrackingCommonParam.trackingCommonParam().forEach {
            json.put(it.key, it.value)
        }
        TrackingCommonParam.trackingSpacialParam().forEach {
            json.put(it.key, it.value)
        }
        return json
    }

    /**
     * 添加埋点事件
     */
    @JavascriptInterface
    fun addTracking(json: Any?) {
        // A null argument is dropped. Otherwise the raw object goes to the tracking service, and
        // the event is discarded if that service reference is null.
        if (json != null) {
            analysisService?.trackEvent(json)
        }
    }

    /**
     * 添加埋点事件
     */
    @JavascriptInterface
    fun buriedPoint(json: Any?) {
        // Same body as addTracking, exposed under a second name.
        if (json != null) {
            analysisService?.trackEvent(json)
        }
    }


    /**
     * 获取设备信息
     */
    @JavascriptInterface
    fun getSysInfo(json: Any?): JSONObject {
        // Copies each entry of the native system-info map into a fresh object. The argument is
        // ignored.
        val json = JSONObject()
        NativeInfo.jsSysInfoParam().forEach {
            json.put(it.key, it.value)
        }
        return json
    }

    /**
     * 获取开关配置信息
     */
    @JavascriptInterface
    fun querySwitchConfig(json: Any?, handler: CompletionHandler<JSONObject?>?) {
        // When the activity is gone, the trailing elvis branch completes with {} so the page still
        // gets an answer.
        activityHolder.get()?.runOnUiThread {
            val config = SwitchConfigSingleton.checkInitSwitchConfig()
            // A config that is already loaded is answered at once. A null serialization falls back
            // to "{}", which yields an empty object.
            config?.let {
                //有数据直接给
                handler?.complete(JSONObject(JsonUtil.objectToJson(config) ?: "{}"))
            } ?: run {
                //没有数据时等待开关配置下发
                @Suppress("UNCHECKED_CAST")
                (FlowHelper.hashMap.getOrPut("SWITCH_CONFIG") { MutableSharedFlow<SwitchConfig>() } as MutableSharedFlow<SwitchConfig>)
                    .asLiveData().observe(activityHolder.get()!!) {
                        handler?.complete(JSONObject(JsonUtil.objectToJson(it) ?: "{}"))
                    }
            }
        } ?: kotlin.run { handler?.complete(JSONObject()) }
    }


    @JavascriptInterface
    fun close(json: Any?) {
        // For a null argument, json?.toString() is null and counts as empty, so the activity
        // finishes with no result set. Any non-empty text is returned as the "result" extra with
        // RESULT_OK.
        if (!json?.toString().isNullOrEmpty()) {
            activityHolder.get()?.apply {
                val resultIntent = Intent()
                resultIntent.putExtra("result", json.toString())
                setResult(Activity.RESULT_OK, resultIntent)
            }
        }
        // Runs whether or not a result was set.
        activityHolder.get()?.finish()
    }

    /**
     * 返回appbrand
     */
    @JavascriptInterface
    fun appBrand(json: Any): String {
        // Returns "1" for any argument.
        return "1"
    }


    /**
     * 执行js中的回调
     */
    @JavascriptInterface
    fun presentLoginController(json: Any?, handler: CompletionHandler<*>?) {
        // Navigation to the login page is started on the UI thread of the held activity. If the
        // activity is gone, nothing happens and the handler is never completed.
        activityHolder.get()?.apply {
            runOnUiThread {
                RouterConstant.goToLoginPage(null, object : NavigationCallback() {
                    // Runs once the router reports arrival at the login page. From there the
                    // method waits for the login state rather than answering immediately.
                    override fun onArrival(navigator: Navigator) {
                        //登录成功后回调H5
                        activityHolder.get()?.let {
                            // Subscribes to the shared "login_status" flow for the activity's
                            // lifetime. Only true values complete the handler; false emissions are
                            // ignored.
                            @Suppress("UNCHECKED_CAST")
                            (FlowHelper.hashMap.getOrPut("login_status") { MutableSharedFlow<Boolean>() } as MutableSharedFlow<Boolean>)
                                .asLiveData().observe(it) {
                                    if (it && handler != null) {
                                        handler?.complete()
                                    }
                                }
                        }
                    }
                })
            }
        }
    }

    @JavascriptInterface
    fun refreshNav(json: Any) {
        // Forwards with a null handler, so the page receives no result.
        callbacks[JS_FUC_NAME_refreshNav]?.get()?.callback(
            json,
            null
        )
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun userInfo(json: Any?): JSONObject? {
        // Serializes the account service's current user info, falling back to "{}" when
        // serialization yields null. The JSONObject constructor throws JSONException on malformed
        // text, as the @Throws annotation declares.
        return JSONObject(JsonUtil.objectToJson(userAccountService.userInfo) ?: "{}")
    }

    /**
     * 获取用户位置信息
     */
    @JavascriptInterface
    fun locationInfo(json: Any?, handler: CompletionHandler<JSONObject?>) {
        // Without location permission the page gets {} immediately and no permission prompt is
        // shown.
        if (Permission.isGranted(Permission.location)) {
            LocationHelper.getLocation(object : LocationListener {
                override fun onUpdateLocation(location: Location?, message: LocationErrorMessage?) {
                    LogUtils.dTag(LOG_TAG, "location: $location, error: $message")
                    // The coordinates are stored as strings even when location is null, in which
                    // case the string template stores "null" for both.
                    SPSingleton.get().put("longitude", "${location?.longitude}")
                    SPSingleton.get().put("latitude", "${location?.latitude}")

                    val json = JSONObject()
                    // A null location reports 0 for both fields. The error message is only logged.
                    json.put("longitude", location?.longitude ?: 0)
                    json.put("latitude", location?.latitude ?: 0)
                    handler.complete(json)
                }

            })
        } else {
            handler.complete(JSONObject())
        }
    }

    /**
     * 获取用户位置信息
     */
    @JavascriptInterface
    fun mallLocationInfo(json: Any?, handler: CompletionHandler<JSONObject?>) {
        // Same permission gate as locationInfo, but adds a reverse-geocoded address and does not
        // store coordinates.
        if (Permission.isGranted(Permission.location)) {
            LocationHelper.getLocation(object : LocationListener {
                override fun onUpdateLocation(location: Location?, message: LocationErrorMessage?) {
                    LogUtils.dTag(LOG_TAG, "location: $location, error: $message")
                    // An error or a null location answers {} with no coordinates at all.
                    if (message == null && location != null) {
                        val json = JSONObject()
                        json.put("longitude", location.longitude)
                        json.put("latitude", location.latitude)
                        location.putUseType()
                        // With no geocoder instance the run branch answers with coordinates only.
                        // Otherwise completion waits for the address lookup callback.
                        GeocoderImpl.getInstance()?.apply {
                            locationToAddress(location) {
                                LogUtils.iTag(LOG_TAG, "user location  " + it)
                                // If any put throws, the fields already added stay and the partly
                                // filled object is still returned.
                                try {
                                    json.put("province", it.getAddressProvince())
                                    json.put("city", it.getAddressCity())
                                    json.put("district", it.getAddressDistrict())
                                    json.put("street", it.getAddressStreet())
                                } catch (e: JSONException) {
                                    LogUtils.eTag(LOG_TAG, e.toString())
                                }
                                handler.complete(json)
                            }
                        } ?: kotlin.run {
                            handler.complete(json)
                        }
                    } else {
                        handler.complete(JSONObject())
                    }
                }

            })
        } else {
            handler.complete(JSONObject())
        }
    }

    /**
     * 判断是否具有定位权限，如果位置权限未询问过，询问权限，具有权限，获取定位信息
     */
    @JavascriptInterface
    fun queryLocationAuthorization(json: Any?, handler: CompletionHandler<JSONObject?>) {
        //先默认都没有权限，获取定位不成功的返回
        val json = JSONObject()
        // Default answer sent on every failure path. org.json's put with a null value removes the
        // key, so "location" is absent rather than null.
        json.put("isAuthorize", false)
        json.put("location", null)
        // The three lambdas handle, in order, granted, denied and not yet asked, as the inline
        // comments mark. Only the granted path looks up the location.
        Permission.requestPermission(Permission.location, {
            //有权限，或者返回有权限
            LocationHelper.getLocation(object : LocationListener {
                override fun onUpdateLocation(location: Location?, message: LocationErrorMessage?) {
                    LogUtils.dTag(LOG_TAG, "location: $location, error: $message")
                    // Set as soon as the listener fires, even when the fix itself failed. The page
                    // can therefore tell granted-without-location apart from denied.
                    json.put("isAuthorize", true)
                    if (message == null && location != null) {
                        location.putUseType()
                        GeocoderImpl.getInstance()?.apply {
                            locationToAddress(location) {
                                LogUtils.iTag(LOG_TAG, "user location  " + it)
                                // This object's coordinates come from the geocoder result it, not
                                // from location.
                                val locationJson = JSONObject()
                                try {
                                    locationJson.put("province", it.getAddressProvince())
                                    locationJson.put("city", it.getAddressCity())
                                    locationJson.put("district", it.getAddressDistrict())
                                    locationJson.put("street", it.getAddressStreet())
                                    locationJson.put("longitude", it.longitude)
                                    locationJson.put("latitude", it.latitude)
                                    // Attached only after all six puts succeed. A JSONException
                                    // leaves "location" absent while isAuthorize stays true.
                                    json.put("location",locationJson)
                                } catch (e: JSONException) {
                                    LogUtils.eTag(LOG_TAG, e.toString())
                                }
                                handler.complete(json)
                            }
                        } ?: kotlin.run {
                            handler.complete(json)
                        }
                    }else{
                        handler.complete(json)
                    }


                }

            })
        }, {
            //没权限
            handler.complete(json)
        }, {
            //权限没询问过
            handler.complete(json)
        })
    }

    /**
     * 通知关注状态变化
     */
    @JavascriptInterface
    fun postMessageNotification(json: Any?) {
        // The parse result is published without a check under "USER_ATTENTION_CHANGE" for native
        // observers. The page gets no reply.
        val messageNotificationDto = JsonUtil.parse(json.toString(), MessageNotificationDto::class.java)
        FlowHelper.sendValue("USER_ATTENTION_CHANGE", messageNotificationDto)
    }

    /**
     * 图片预览
     */
    @JavascriptInterface
    fun previewImage(json: Any) {
        val previewImage = JsonUtil.parse(json.toString(), PreviewImage::class.java)
        if (previewImage != null) {
            // Drops entries with a null or empty imageUrl and turns a missing type or cover into
            // "". For example, URLs "a", null and "" produce one bean for "a".
            previewImage.imgList?.filter { !it.imageUrl.isNullOrEmpty() }?.map {
                ImageViewerBean(
                    imgType = it.imgType ?: "",
                    imgUrl = it.imageUrl ?: "",
                    imgCover = it.imgCover ?: ""
                )
            }?.takeIf { it.isNotEmpty() }?.let {
                // A non-empty list wins, and the return skips the single-image path. index is
                // passed through unchanged after filtering.
                ARouterUtils.goToFlutterMediaPreview(it.toMutableList(), previewImage.index)
                return
            }
            //没有图片列表时预览单张图片
            previewImage.src?.takeIf { it.isNotEmpty() }?.let {
                ARouterUtils.goToFlutterMediaPreview(mutableListOf(ImageViewerBean(imgUrl = it)), previewImage.index)
            }
        }
    }

    /**
     * 退出登录成功，回到首页
     */
    @JavascriptInterface
    fun logoutSuccessToNative(json: Any?) {
        // Ignores the argument and routes to the main page.
        RouterConstant.goToMainPage(flags = 0)
    }

    @JavascriptInterface
    fun h5BaffleCallback(json: Any?) {
        // Publishes a BaseBean carrying the fixed code string, an empty message and no data on the
        // "app_baffle" key.
        FlowHelper.sendValue("app_baffle", BaseBean<Any>("607407", "", null))
    }

    /**
     * 撤回协议，回到首页
     */
    @JavascriptInterface
    fun recallProtocol(json: Any?) {
        // Same route as logoutSuccessToNative, but with clearProtocol set.
        RouterConstant.goToMainPage(flags = 0, clearProtocol = true)
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun saveVideoToNative(json: Any, handler: CompletionHandler<JSONObject?>) {
        // Forwarding only; the registered handler decides whether the page is answered.
        callbacks[JS_FUC_NAME_saveVideoToNative]?.get()?.callback(
            json,
            handler
        )
    }

    /**
     * 取消下载
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun cancelDownload(json: Any, handler: CompletionHandler<*>) {
        // Throws JSONException if the argument is not an object or lacks "url", and then the
        // handler is not completed. Otherwise it completes right after the cancel request, without
        // waiting for the download to stop.
        val jsonObject = JSONObject(json.toString())
        DownLoadUtils.cancelDownload(jsonObject.getString("url"))
        handler.complete()
    }

    /**
     * 登录成功，保存用户信息
     */
    @JavascriptInterface
    fun loginSuccess(json: Any, handler: CompletionHandler<*>) {
        // runCatching absorbs parse errors, a missing "data" key and the NullPointerException from
        // !! when fromJson returns null. The error is logged, and the page gets the same empty
        // completion either way.
        runCatching {
            val mineData = GsonUtils.fromJson(JSONObject(json.toString()).getString("data"), MineData::class.java)
            userAccountService.saveUserInfo(mineData!!)
        }.exceptionOrNull()?.let {
            LogUtils.eTag(LOG_TAG, it)
        }
        handler.complete()
    }

    /**
     * 分享小程序，回调返回给H5
     */
    @JavascriptInterface
    fun presentShare(json: Any, handler: CompletionHandler<JSONObject?>?) {
        // Forwarding only, like pushViewController.
        callbacks[JS_FUC_NAME_presentShare]?.get()?.callback(
            json,
            handler
        )
    }

    /**
     * 系统分享
     */
    @JavascriptInterface
    fun presentSystemShare(json: Any, handler: CompletionHandler<JSONObject?>?) {
        // Completes by echoing the parsed input object once shareBySystem returns. A missing "url"
        // throws before completion.
        activityHolder.get()?.let {
            val jsonObject = JSONObject(json.toString())
            ThirdShareHelper.shareBySystem(it, jsonObject.getString("url"))
            handler?.complete(jsonObject)
        }
    }

    /**
     * 分享弹窗，返回选择的分享平台
     */
    @JavascriptInterface
    fun presentSharePage(json: Any, handler: CompletionHandler<JSONObject?>?) {
        activityHolder.get()?.let {
            // The handler completes only from shareClickBack, with {"platform": type} carrying the
            // type the dialog reports.
            SharePopupDialog.init(it)
                .setShareData(json.toString())
                .setShareClickListener(object : SharePopupDialog.ShareClickListener {
                    override fun shareClickBack(type: String) {
                        val resultJson = JSONObject()
                        resultJson.put("platform", type)
                        handler?.complete(resultJson)
                    }
                })
                .xShow()
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getNetworkState(json: Any?): JSONObject? {
        val json = JSONObject()
        // isWifi is a literal comparison with "WIFI", so any other label NetUtils returns,
        // including null, gives false.
        json.put("hasNetwork", NetUtils.isNetworkConnected(Utils.getApp()))
        json.put("isWifi", "WIFI" == NetUtils.getNetwork())
        return json
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun isBackIntercept(json: Any) {
        // Forwards with a null handler; nothing is returned to the page.
        callbacks[JS_FUC_NAME_isBackIntercept]?.get()?.callback(
            json, null
        )
    }

    @JavascriptInterface
    fun presentScanPage(json: Any, handler: CompletionHandler<JSONObject?>?) {
        // Shared result object. It stays {} on the denied and not-yet-asked paths.
        val json = JSONObject()
        //1、先申请权限，保证有摄像头权限，2、获取扫描的数据
        Permission.requestPermission(Permission.camera, {
            // Opens the scan screen with fromH5 set. Only RESULT_OK completes the handler. A
            // missing "scan_result" extra is a null put, which removes the key, so the page gets
            // {}.
            ARouterUtils.toNavigationForResult("/base/scan/activity", ARouterUtils.params(this, "fromH5", true)) {
                if (it.resultCode == Activity.RESULT_OK) {
                    json.put("result", (it.data?.getStringExtra("scan_result")))
                    handler?.complete(json)
                }
            }
        }, {
            handler?.complete(json)
        }, {
            handler?.complete(json)

        })

    }

    /**
     * 地图导航
     */
    @JavascriptInterface
    fun presentNavigatePage(json: Any, handler: CompletionHandler<JSONObject?>?) {
        // Hands the raw argument to the navigation dialog helper, but only while the weak activity
        // is still alive.
        activityHolder.get()?.apply {
            MapNavigateUtils.showNavigationMapDialog(
                json
            )
        }
    }


    /**
     * 地图导航
     */
    @JavascriptInterface
    fun invokeGoogleMapNavigate(json: Any?, handler: CompletionHandler<*>?) {
        // When the maps package is missing, opens its store details page and returns without
        // completing the handler.
        if (!AppUtils.isAppInstalled("com.google.android.apps.maps")) {
            val googleMap = "com.google.android.apps.maps"
            startActionView(this, "market://details?id=$googleMap")

            return
        }
        activityHolder.get()?.apply {
            // endPoint is appended as is; for example "1.2,3.4" yields
            // "google.navigation:q=1.2,3.4". A missing key throws JSONException.
            val uri = Uri.parse("google.navigation:q=" + JSONObject(json.toString()).getString("endPoint"))
            val navIntent = Intent(Intent.ACTION_VIEW, uri)
            navIntent.setPackage("com.google.android.apps.maps")
            // The handler is completed only when no activity can resolve the intent. A successful
            // launch leaves it uncompleted.
            if (navIntent.resolveActivity(packageManager) == null) {
                handler?.complete()
            } else {
                startActivity(navIntent)
            }
        }
    }

    @JavascriptInterface
    fun hasGoogleMap(json: Any?): String {
        // Answers with the strings "true" or "false" rather than a boolean.
        return if (AppUtils.isAppInstalled("com.google.android.apps.maps")) {
            "true"
        } else {
            "false"
        }
    }

    /**
     * 地图导航
     */
    @JavascriptInterface
    fun invokeWazeMapNavigate(json: Any?, handler: CompletionHandler<*>?) {
        // Same store fallback as invokeGoogleMapNavigate, for the "com.waze" package.
        if (!AppUtils.isAppInstalled("com.waze")) {
            val wazeKey = "com.waze"
            startActionView(this, "market://details?id=$wazeKey")
            return
        }
        val wazeID = "com.waze"
        activityHolder.get()?.apply {
            // endPoint is appended to the query of a web link, and setPackage limits resolution to
            // the package checked above.
            val uri = Uri.parse("https://waze.com/ul?q=" + JSONObject(json.toString()).getString("endPoint"))
            val navIntent = Intent(Intent.ACTION_VIEW, uri)
            navIntent.setPackage(wazeID)
            // Resolution uses the application's package manager, while the launch uses the held
            // activity.
            if (navIntent.resolveActivity(Utils.getApp().packageManager) == null) {
                handler?.complete()
            } else {
                startActivity(navIntent)
            }
        }
    }

    @JavascriptInterface
    fun hasWazeMap(json: Any?): String {
        return if (AppUtils.isAppInstalled("com.waze")) {
            "true"
        } else {
            "false"
        }
    }

    /**
     * token过期
     */
    @JavascriptInterface
    fun invalidToken(json: Any?) {
        // Both "code" and "description" must be present, or getString throws JSONException and no
        // event is sent.
        JSONObject(json.toString()).apply {
            FlowHelper.sendValue(
                "token_is_invalid",
                TokenInvalidEvent(getString("code"), getString("description") ?: "")
            )
        }
    }

    /**
     * 准入完成首页切换tab操作
     * tab : tab名称  clearTop: 是否清栈
     */
    @JavascriptInterface
    fun backHomePage(json: Any?) {
        // Defaults used whenever parsing fails.
        var isClearTop = false
        var tabName = ""
        // A null argument becomes the text "null", which is not empty. JSONObject("null") then
        // throws, the outer catch swallows it, and both defaults remain.
        if (!TextUtils.isEmpty(json.toString())) {
            try {
                JSONObject(json.toString()).apply {
                    tabName = getString("tab")
                    // The inner try lets a missing clearTop keep false while the tab name is still
                    // used. A missing "tab" aborts before clearTop is read.
                    try {
                        isClearTop = getBoolean("clearTop")
                    } catch (_: Throwable) { }
                }
            } catch (_: Throwable) { }
        }
        // Always navigates and then publishes, even after a parse failure, with tab "" and
        // clearTop false. clearTop is carried only by the event.
        RouterConstant.goToMainPage(flags = 0, tab = tabName)
        FlowHelper.sendValue("HOME_TAB_SWITCH", ToHomeEvent( tab = tabName, clearTop = isClearTop))
    }

    /**
     * 检查是否安装APP
     */
    @JavascriptInterface
    fun hasInstallApp(json: Any?): String {
        // Reads the package name under the "android" key; a missing key throws JSONException.
        val json = JSONObject(json.toString())
        return if (CommonUtils.checkApkExist(Utils.getApp(), json.getString("android"))) {
            "true"
        } else {
            "false"
        }
    }

    @JavascriptInterface
    fun startViewUri(json: Any?, handler: CompletionHandler<*>?) {
        // Only ActivityNotFoundException is caught here; JSON errors propagate. The handler
        // completes only after a successful start.
        try {
            val jsonObject = JSONObject(json.toString())
            val uri = Uri.parse(jsonObject.getString("uri"))
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
                // Needed because the intent is started from the application context rather than an
                // activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            Utils.getApp().startActivity(intent)
            handler?.complete()
        } catch (e: android.content.ActivityNotFoundException) {
            LogUtils.eTag(LOG_TAG, e)
        }
    }

    /**
     * 版本大更新
     */
    @JavascriptInterface
    fun needUpdateVersion(json: Any?) {
        // Publishes a fixed string on "app_force_update"; the argument is ignored.
        FlowHelper.sendValue("app_force_update", "changeUiStatus")
    }

    @JavascriptInterface
    fun toFacebookUserHome(json: Any?): String {
        try {
            val jsonObject = JSONObject(json.toString())
            // An empty object answers "false" without trying to launch anything.
            if(jsonObject.length() < 1){
                return "false"
            }
            //判断app是否安装了
            ActivityUtils.getTopActivity()?.apply {
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // skips startActivity. Every caught exception is logged, and the method still
                // returns "true".
                packageManager.getPackageInfo("com.facebook.katana", 0)
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("fb://page/${jsonObject.getString("userHomeID")}")
                    )
                )

            }

        } catch (e: Exception) {
            LogUtils.eTag(LOG_TAG, e)
        }
        return "true"
    }

    @JavascriptInterface
    @RequiresApi(Build.VERSION_CODES.Q)
    fun checkFileExist(json: Any?): String {
        // Elvis binds tighter than !=, so this compares the serialized argument, or "{}" when it
        // is null, against "{}". The method returns "false" in every case.
        if (JsonUtil.objectToJson(json) ?: "{}" != "{}") {
            callbacks[JS_FUC_NAME_checkFileExist]?.get()?.callback(
                json, null
            )
        }
        return "false"
    }

    /**
     * 展示带有标题和按钮的弹窗
     */
    @JavascriptInterface
    fun showTipsDialog(json: Any?, handler: CompletionHandler<JSONObject?>) {
        // With no top activity it returns without completing the handler. The dialog is shown on
        // the top activity, not the held one.
        if (ActivityUtils.getTopActivity() == null) {
            return
        }
        val tipsDialogDto = JsonUtil.parse(json.toString(), TipsDialogDto::class.java)
        DialogFactory.showMsgDialog(
            activity = ActivityUtils.getTopActivity(),
            title = tipsDialogDto?.title,
            message = tipsDialogDto?.message,
            positiveText = tipsDialogDto?.positiveButtonText
                ?: ResourceUtils.getString(R.string.base_understood),
            positiveListener = {
                val json = JSONObject()
                try {
                    // The reply echoes the DTO's text, not the fallback label. If
                    // positiveButtonText is absent, the button shows the resource string but the
                    // put removes the key, so the page gets {}.
                    json.put("buttonText", tipsDialogDto?.positiveButtonText)
                } catch (e: JSONException) {
                    LogUtils.eTag(LOG_TAG, e)
                }
                handler.complete(json)
            },
            negativeText = tipsDialogDto?.negativeButtonText,
            negativeListener = {
                val json = JSONObject()
                try {
                    // Same rule for the negative button: a null text gives an empty reply.
                    json.put("buttonText", tipsDialogDto?.negativeButtonText)
                } catch (e: JSONException) {
                    LogUtils.eTag(LOG_TAG, e)
                }
                handler.complete(json)
            })
    }
    /**
     * 展示带图标的toast
     */
    @JavascriptInterface
    fun showToast(json: Any?) {
        // Parsing happens before the thread switch, and null DTO fields reach IconToast as null.
        val iconToastDto = JsonUtil.parse(json.toString(), IconToastDto::class.java)
        activityHolder.get()?.apply {
            runOnUiThread {
                IconToast(this, iconToastDto?.message, iconToastDto?.iconBase64).show()
            }
        }
    }

    /**
     * 判断运行环境
     */
    @JavascriptInterface
    fun getEnvInfo(json: Any?): JSONObject {
        // Copies each entry of the native environment map into a fresh object.
        val json = JSONObject()
        NativeInfo.jsEnvParam().forEach {
            json.put(it.key, it.value)
        }
        return json
    }

    /**
     * 获取用户所有车辆数据
     */
    @JavascriptInterface
    fun getUserVehicles(json: Any, handler: CompletionHandler<JSONObject?>?) {
        // Forwarding only; the registered handler decides whether the page is answered.
        callbacks[JS_FUC_NAME_getUserVehicles]?.get()?.callback(
            json,
            handler
        )
    }

    /**
     * 获取用户默认车辆状态
     */
    @JavascriptInterface
    fun getUserDefaultVehicleStatus(json: Any, handler: CompletionHandler<JSONObject?>?) {
        // Forwarding only; the registered handler decides whether the page is answered.
        callbacks[JS_FUC_NAME_getUserDefaultVehicleStatus]?.get()?.callback(
            json,
            handler
        )
    }

    /**
     * 刷新token
     */
    @JavascriptInterface
    fun refreshToken(json: Any?, handler: CompletionHandler<JSONObject?>?) {
        // Alias kept so page script can call either name.
        refreshTokenNew(json, handler)
    }
    /**
     * 刷新token
     */
    @JavascriptInterface
    fun refreshTokenNew(json: Any?, handler: CompletionHandler<JSONObject?>?) {
        // syncRefreshToken hands back its result directly, so the handler is completed only after
        // it returns.
        LogUtils.dTag(LOG_TAG, "token过期，根据RefreshToken同步请求，获取最新的Token")
        val resultJsonObj = JSONObject()
        if (userAccountService.hasLogin()) {

            //刷新token，请求成功直接返回刷新的token给H5
            val tokenBean = TokenModel.instance.syncRefreshToken(userAccountService.userInfo.accessToken)
            if (tokenBean.isSuccess()) {
                LogUtils.dTag(LOG_TAG, "刷新token成功，使用新的Token，创建新的请求")
                // A null token in the response makes put remove the key, so the page gets {}.
                resultJsonObj.put("accessToken", tokenBean.data?.accessToken)
            } else {
                //失败返回对应的结果
                LogUtils.dTag(LOG_TAG, "刷新token失败，返回刷新token的错误信息")
                //通知token失效
                FlowHelper.sendValue(
                    "token_is_invalid",
                    TokenInvalidEvent(
                        tokenBean.code,
                        tokenBean.description ?: ResourceUtils.getString(R.string.network_fail)
                    )
                )
                resultJsonObj.put("accessToken", "")
            }
        } else {
            // A logged-out user gets an empty token without any request being made.
            resultJsonObj.put("accessToken", "")
        }
        handler?.complete(resultJsonObj)
    }

    /**
     * 点击T服务协议
     */
    @JavascriptInterface
    fun clickTServiceAgreement(json: Any?, handler: CompletionHandler<JSONObject?>?) {
        // Forwarding only; the registered handler decides whether the page is answered.
        callbacks[JS_FUC_NAME_clickTServiceAgreement]?.get()?.callback(
            json,
            handler
        )
    }

    /**
     * 切换国家码
     */
    @JavascriptInterface
    fun changeCountry(json: Any?) {
        // Ignores the argument and routes to the country change screen.
        ARouterUtils.toNavigation("/account/changeCountry")
    }

    /**
     * 根据区号过滤
     */
    @JavascriptInterface
    fun countryCode(json: Any?, handler: CompletionHandler<JSONObject?>?) {
        // Filters the region list by the "code" value, or by "" when it is absent. The selection
        // is serialized back to the page as an object.
        goToFlutterSelectRegion(json.toString().jsonToMap()["code"]?.toString() ?: "") {

            handler?.complete(JSONObject(JsonUtil.objectToJson(it) ?: "{}"))
        }
    }

    /**
     * 选择图片
     */
    @JavascriptInterface
    fun picturePicker(json: Any?, handler: CompletionHandler<JSONObject>?) {
        // The handler is passed to the picker dialog, which completes it. A gone activity means no
        // reply.
        activityHolder.get()?.apply {
            runOnUiThread {
                showPicturePickerDialog(json.toString(), handler)
            }
        }
    }

    @JavascriptInterface
    fun validPhoneNumber(json: Any?): String {
        // Both "code" and "phone" are required, or JSONException is thrown.
        val jsonObject = JSONObject(json.toString())
        val countryCode = jsonObject.getString("code")
        val phoneNumber = jsonObject.getString("phone")
        return if(phoneNumber.isPhone(countryCode)){
            "true"
        }else{
            "false"
        }
    }
    /**
     * 返回需要切换的tab及车型信息
     */
    @JavascriptInterface
    fun nativeToTabInfo(json: Any?):JSONObject{
        // The tab is always "MALL". The stored vehicle code is read and then replaced with "-11",
        // so a first call returns the stored code and a second call returns "-11".
        val json = JSONObject()
        json.put("tab", "MALL")
        json.put("vehicle", SPSingleton.get().getString("MallVehicleCode", ""))
        SPSingleton.get().put("MallVehicleCode","-11")
        return json
    }
    /**
     * 向H5提供deviceVersion
     */
    @JavascriptInterface
    fun deviceInfo(json: Any?):JSONObject{
        val json = JSONObject()
        // Brand and model are joined by a space.
        json.put("deviceVersion",Build.BRAND + " " + Build.MODEL)
        return json
    }
    @JavascriptInterface
    fun copy(json: Any?): String {
        // Requires "text"; the copy itself is done by the extension function.
        val text = JSONObject(json.toString()).getString("text")
        com.bravobex.base.extension.copy(text)
        return "true"
    }
    /**
     * 跳转第三方应用
     */
    @JavascriptInterface
    fun openAuthThirdAppLink(json: Any?,handler: CompletionHandler<JSONObject?>?) {
        // Requires "link"; the opening is delegated to the extension with the same name.
        val link = JSONObject(json.toString()).getString("link")
        openAuthThirdAppLink(link)
    }
    @JavascriptInterface
    fun setScreenOrientation(json: Any?) {
        // Applies to the constructor's activity rather than the weak holder. A missing key throws
        // before anything changes.
        ScreenOrientationUtils.setScreenOrientation(activity, JSONObject(json.toString()).getString("screenOrientation") ?: "portrait")
    }
    @JavascriptInterface
    fun shouldShowJoinTankTip(json: Any?,handler: CompletionHandler<JSONObject?>?): String {
        // The argument and handler are ignored; the answer is returned as a string.
        return  if(CommunityBrandSingleton.shouldShowJoinTankTip(activity)){
            "true"
        }else{
            "false"
        }
    }
    @JavascriptInterface
    fun showDateTimePicker(json: Any?,handler: CompletionHandler<JSONObject?>?) {
        activityHolder.get()?.apply {
            runOnUiThread {
                // Each key and value of the picker's result map is copied into the reply object.
                PickerExt.showDateTimePicker(json) {
                    val resultJson = JSONObject()
                    it.forEach { (key, value) ->
                        resultJson.put(key, value)
                    }
                    handler?.complete(resultJson)
                }
            }
        }
    }
    @JavascriptInterface
    fun showLinkagePicker(json: Any?,handler: CompletionHandler<JSONArray?>?) {
        activityHolder.get()?.apply {
            runOnUiThread {
                // Each map in the result list becomes one object in the array, in list order.
                PickerExt.showLinkagePicker(json) { resultList ->
                    val resultJsonArray = JSONArray()
                    resultList.forEach { item ->
                        val jsonObject = JSONObject()
                        item.forEach { key, value ->
                            jsonObject.put(key, value)
                        }
                        resultJsonArray.put(jsonObject)
                    }
                    handler?.complete(resultJsonArray)
                }
            }
        }
    }
    @JavascriptInterface
    fun shouldShowNetworkAlert(json: Any?,handler: CompletionHandler<JSONObject?>?) {
        // On mobile data, the popup's choice decides canPlay. Otherwise canPlay is true
        // immediately.
        if(NetworkUtils.isMobileData()){
            WifiTipPopupView.show { isContinuePlay ->
                val resultJson = JSONObject()
                resultJson.put("canPlay", isContinuePlay)
                handler?.complete(resultJson)
            }
        }else{
            val resultJson = JSONObject()
            resultJson.put("canPlay", true)
            handler?.complete(resultJson)
        }
    }
    @JavascriptInterface
    fun openBrowser(json: Any?,handler: CompletionHandler<JSONObject?>?) {
        // Requires "urlLink" and opens it through startActionView.
        val url =  JSONObject(json.toString()).getString("urlLink")
        startActionView(this, url)
    }
}
