/*
 * Handles native requests that arrive from Flutter method calls: starting turn-by-turn navigation
 * in an installed map app, reporting which map apps are installed, sharing content, third-party
 * login and a share picker page. Each function gets the call arguments plus the
 * MethodChannel.Result and answers through it, mostly from callbacks that fire later. Share and
 * login run on ActivityUtils' top activity, so nothing happens when no activity is on top.
 * Navigation and sharing read their input as JSON, either from the call's string form or by
 * serializing the map with Gson.
 */
package com.bravobex.app.flutter

import android.content.Intent
import android.net.Uri
import com.bravobex.app.R
import com.bravobex.base.bean.ShareBean
import com.bravobex.base.extension.startActionView
import com.bravobex.base.extension.toast
import com.bravobex.base.thirdlogin.ThirdLoginHelper
import com.bravobex.base.thirdlogin.ThirdLoginListener
import com.bravobex.base.thirdlogin.ThirdLoginType
import com.bravobex.base.thirdshare.ThirdShareListener
import com.bravobex.base.ui.dialog.SharePopupDialog
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.AppUtils
import com.bravobex.base.utils.blankj.GsonUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

object NativeFlutterExt {

    /**
     * google地图导航
     */
    fun invokeGoogleMapNavigate(call: Any?, result: MethodChannel.Result) {
        val googlePackageName = "com.google.android.apps.maps"
        // When the app is not installed, its store listing is opened through a market URI and the
        // function returns without navigating.
        if (!AppUtils.isAppInstalled(googlePackageName)) {
            val packageUri = "market://details?id=${googlePackageName}"
            startActionView(packageUri)
            return
        }
        // call is read through toString, so it must give the text of a JSON object; a null call
        // becomes "null", which JSONObject rejects, and getString throws when endPoint is absent.
        val params = JSONObject(call.toString())
        val endPoint = params.getString("endPoint")
        // endPoint is inserted without encoding, so a value such as 40.7,-74.0 gives
        // google.navigation:q=40.7,-74.0.
        val gmmIntentUri = Uri.parse("google.navigation:q=$endPoint")
        val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            setPackage(googlePackageName)
        }
        // If no activity in that package handles the URI, Flutter receives false and nothing is
        // launched; otherwise the intent starts from the top activity when one exists.
        if (intent.resolveActivity(Utils.getApp().packageManager) == null) {
            result.success(false)
            return
        }
        ActivityUtils.getTopActivity()?.startActivity(intent)
    }

    /**
     * 是否安装了google map
     */
    fun hasGoogleMap(): String {
        val googlePackageName = "com.google.android.apps.maps"
        // The answer is the text "true" or "false", not a Boolean, so the Flutter side receives a
        // string.
        return if (AppUtils.isAppInstalled(googlePackageName)) "true" else "false"
    }

    /**
     * 是否安装了Waze map
     */
    fun hasWazeMap(): String {
        val googlePackageName = "com.waze"
        return if (AppUtils.isAppInstalled(googlePackageName)) "true" else "false"
    }

    /**
     * Waze地图导航
     */
    fun invokeWazeMapNavigate(call: Any?, result: MethodChannel.Result) {
        val googlePackageName = "com.waze"
        if (!AppUtils.isAppInstalled(googlePackageName)) {
            val packageUri = "market://details?id=${googlePackageName}"
            startActionView(packageUri)
            return
        }
        val params = JSONObject(call.toString())
        val endPoint = params.getString("endPoint")
        // This follows the same steps as the other navigation function, but endPoint goes into the
        // q query parameter of an https link, still without encoding.
        val gmmIntentUri = Uri.parse("https://waze.com/ul?q=$endPoint")
        val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            setPackage(googlePackageName)
        }
        if (intent.resolveActivity(Utils.getApp().packageManager) == null) {
            result.success(false)
            return
        }
        ActivityUtils.getTopActivity()?.startActivity(intent)
    }


    /**
     * 分享
     */
    fun presentShare(map: HashMap<*, *>, result: MethodChannel.Result) {
        // The map goes through Gson to JSON so JsonUtil can bind it to ShareBean; a null result
        // shows a failure toast and ends the function here.
        val shareDataParams = GsonUtils.toJson(map)
        val shareData: ShareBean? = JsonUtil.parse(shareDataParams, ShareBean::class.java)  // 将JSON字符串转换为ShareBean对象
        if (shareData == null) {
            toast(ResourceUtils.getString(R.string.re_share_fail))
            return
        }
        val listener = object : ThirdShareListener {
            override fun onSuccess() {
                // 分享成功回调
                LogUtils.d("thirdShare->onSuccess")
                // On success, the original request map is sent back to Flutter unchanged.
                result.success(map)
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                // 分享异常回调
                LogUtils.e("thirdShare->onError, errorCode:$errorCode, errorMessage:$errorMessage")
                // MethodChannel error codes cannot be null, so a missing errorCode is sent as an
                // empty string.
                result.error(errorCode.orEmpty(), errorMessage, null)
            }
        }

        // A null or empty sharePlatform opens the picker dialog; any other value shares directly
        // to that platform.
        if (shareData.sharePlatform.isNullOrEmpty()) {
            // 如果没有指定分享渠道，就显示选择框
            ActivityUtils.getTopActivity()?.also {
                SharePopupDialog.init(it).showShareDialog(shareData, "", listener)
            }
        } else {
            // 如果指定了分享渠道，就直接分享
            ActivityUtils.getTopActivity()?.also {
                SharePopupDialog.init(it).dealShare(shareData, listener)
            }
        }
    }

    /**
     * 三方登录
     */
    fun tripartiteLogin(loginType: Int?, result: MethodChannel.Result) {
        // A null loginType returns without answering the call.
        loginType ?: return
        ActivityUtils.getTopActivity()?.also {
            // tranThirdLoginType converts the Int; if no provider exists for the result, helper is
            // null and login is skipped.
            val helper = ThirdLoginHelper.getProvider(ThirdLoginType.INSTANCE.tranThirdLoginType(loginType))
            helper?.login(it, null, object : ThirdLoginListener {
                override fun onSuccess(token: String?, secret: String?) {
                    val listener = this
                    // params is an extension from ARouterUtils, so with brings it into scope, and
                    // the listener is only the receiver the chain starts from; token is passed
                    // unchanged, and a null secret becomes an empty string.
                    val map = with(ARouterUtils) {
                        listener.params("token", token).params("secret", secret.orEmpty())
                    }
                    result.success(map)
                }

                override fun onCancel() {
                    // Cancel and failure are told apart by code: 0001 for cancel, 0002 for errors,
                    // with the error text as both message and details.
                    result.error("0001", "cancel", "cancel")
                }

                override fun onError(error: String?) {
                    result.error("0002", error, error)
                    LogUtils.w("error = $error")
                }

            })
        }
    }

    /**
     * 分享页面
     */
    fun presentSharePage(map: HashMap<*, *>, result: MethodChannel.Result) {
        // The whole map reaches the dialog as a JSON string; each platform tap answers with a map
        // that holds only platform.
        val data = GsonUtils.toJson(map)
        ActivityUtils.getTopActivity()?.also {
            SharePopupDialog.init(it)
                .setShareData(data)
                .setShareClickListener(object : SharePopupDialog.ShareClickListener {
                    override fun shareClickBack(platform: String) {
                        val params = hashMapOf<String, Any>();
                        params["platform"] = platform
                        result.success(params)
                    }
                })
                .xShow()
        }
    }


}
