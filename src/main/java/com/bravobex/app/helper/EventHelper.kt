/*
 * A process-wide object that, on first access, starts one long-lived coroutine per named shared
 * flow and reacts to app events: network recovery, token expiry, protocol checks and updates,
 * version checks, login changes and unread message refresh. Flows are looked up by string key in
 * FlowHelper.hashMap, so emitters elsewhere must use the same key and element type. Token expiry
 * runs through onTokenInvalid, which stores the event in cacheTokenInvalidEvent as a guard,
 * restarts MainActivity and, 300 ms later, picks a logout path in checkShowDialogAndLogout. The
 * guard is cleared only when the logout or its dialog confirm completes.
 */
package com.bravobex.app.helper

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.bravobex.account.extension.DialogExtension
import com.bravobex.app.R
import com.bravobex.app.flutter.FlutterService
import com.bravobex.app.ui.MainActivity
import com.bravobex.base.BaseApplication
import com.bravobex.base.bean.SignProtocolReq
import com.bravobex.base.bean.VersionBean
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.event.TokenInvalidEvent
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.messageInboxService
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.AppUpdateSingleton
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.manager.SwitchAppSingleton
import com.bravobex.base.model.CommonModel
import com.bravobex.base.net.ErrorCode
import com.bravobex.base.net.NetService
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ThreadUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.business.hasLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object EventHelper {
    @JvmField
    var cacheTokenInvalidEvent: TokenInvalidEvent? = null
    @JvmField
    val TAG: String = EventHelper::class.java.simpleName
    //初始化一个Application层的viewmodel，用于处理公共业务
    @JvmField
    val commonModel: CommonModel = run {
        val application = Utils.getApp().applicationContext
        if (application is BaseApplication) {
            application.getAppViewModelProvider().get(CommonModel::class.java)
        } else
            throw NullPointerException("你的Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
    }

    fun reset() {
    }

    // 按key取出共享流，不存在时创建并缓存
    @Suppress("UNCHECKED_CAST")
    private inline fun <T> shareFlow(key: String): MutableSharedFlow<T> {
        return FlowHelper.hashMap.getOrPut(key) { MutableSharedFlow<T>() } as MutableSharedFlow<T>
    }

    /**
     * None of these MainScope coroutines is ever cancelled, so each collector lives for the
     * process; collection runs on IO and every UI step switches to Main.
     */
    init {
        LogUtils.wTag(TAG, "EventHelper init")
        MainScope().launch(Dispatchers.IO) {
            shareFlow<Boolean>("NET_CHANGE").collect {
                LogUtils.wTag(TAG, "NET_CHANGE-> $it")
                if (it) {
                    // Emitting from a separate coroutine keeps this NET_CHANGE collector from
                    // suspending until the CHECK_PROTOCOL collector has received the value.
                    MainScope().launch(Dispatchers.IO) {
                        delay(0)
                        shareFlow<Boolean>("CHECK_PROTOCOL").emit(true)
                    }
                    AppUpdateSingleton.findLastVersion()
                    SwitchAppSingleton.querySwitchApp()
                }
            }
        }
        MainScope().launch(Dispatchers.IO) {
            shareFlow<TokenInvalidEvent>("token_is_invalid").collect {
                LogUtils.wTag(TAG, "ACCESS_TOKEN_IS_INVALID-> code: ${it.code} message: ${it.message}")
                withContext(Dispatchers.Main) {
                    onTokenInvalid(it)
                }
            }
        }
        MainScope().launch(Dispatchers.IO) {
            shareFlow<Boolean>("CHECK_PROTOCOL").collect {
                LogUtils.wTag(TAG, "CHECK_PROTOCOL-> $it")
                withContext(Dispatchers.Main) {
                    // false values are ignored, and the protocol check is skipped while logged
                    // out.
                    if (it && hasLogin(false)) {
                        commonModel.checkUserProtocols()
                    }
                }
            }
        }
        MainScope().launch(Dispatchers.IO) {
            shareFlow<Pair<SignProtocolReq, List<Int>>>("protocol_update").collect {
                LogUtils.wTag(TAG, "PROTOCOL_UPDATE-> $it")
                withContext(Dispatchers.Main) {
                    // The dialog appears only when the request's country equals the local
                    // channel's ISO2 code and the id list is non-empty; other activities are
                    // closed first, and the 500 ms wait comes before showing the dialog over
                    // MainActivity.
                    if (it.first.country == ChannelInfo.localChannelInfo().countryCodeISO2
                        && it.second.isNotEmpty()
                    ) {
                        ActivityUtils.finishOtherActivities(MainActivity::class.java)
                        delay(500)
                        DialogExtension.showProtocolDialog(it.second)
                    }
                }
            }
        }
        MainScope().launch(Dispatchers.IO) {
            shareFlow<String>("app_force_update").collect {
                LogUtils.wTag(TAG, "APP_FORCE_UPDATE-> $it")
                withContext(Dispatchers.Main) {
                    // Only the exact string "changeUiStatus" shows a loading indicator and passes
                    // true to findLastVersion; any other value passes false and shows nothing.
                    if (it == "changeUiStatus")
                        ActivityUtils.getTopActivity().showLoading()
                    AppUpdateSingleton.findLastVersion(it == "changeUiStatus")
                }
            }
        }
        MainScope().launch(Dispatchers.IO) {
            shareFlow<VersionBean?>("APP_UPDATE_VERSION").collect {
                LogUtils.wTag(TAG, "APP_UPDATE_VERSION-> $it")
                withContext(Dispatchers.Main) {
                    // Runs even for a null result, so it always ends a loading started by the
                    // app_force_update collector.
                    ActivityUtils.getTopActivity().hideLoading()
                    it?.let { bean ->
                        if (bean.showUpdateDialog) {
                            val topActivity = ActivityUtils.getTopActivity()
                            bean.versionNum.let { num ->
                                if (!num.isNullOrEmpty() && topActivity != null) {
                                    DialogExtension.showUpdateDialog(topActivity,bean)
                                } else {
                                    ResourceUtils.getString(R.string.ac_is_latest_version).toast()
                                }
                            }
                        }
                    }
                }
            }
        }
        MainScope().launch(Dispatchers.IO) {
            shareFlow<Boolean>("login_status").collect {
                LogUtils.wTag(TAG, "LOGIN_STATUS-> $it")
                withContext(Dispatchers.Main) {
                    // true notifies every Flutter channel and runs the launch-or-login setup;
                    // false only refreshes the app widget.
                    if (it) {
                        FlutterService.notifyAllChanel(
                            "loginSuccess",
                            null
                        )
                        onLaunchOrLogin()
                    } else {
                        userAccountService.updateAppWidget()
                    }
                }
            }
        }
        MainScope().launch(Dispatchers.IO) {
            shareFlow<Boolean>("REFRESH_MESSAGE_COUNT").collect { bloc ->
                LogUtils.wTag(TAG, "REFRESH_MESSAGE_COUNT-> $bloc")
                withContext(Dispatchers.Main) {
                    if (hasLogin(false)) {
                        messageInboxService?.let {
                            it.startRefreshMessage()
                        }
                    } else {
                        // While logged out the unread count is reset by emitting 0, again from its
                        // own coroutine so this collector is not held up.
                        MainScope().launch(Dispatchers.IO) {
                            delay(0)
                            shareFlow<Int>("unread_message_count").emit(0)
                        }
                    }
                }
            }
        }
        MainScope().launch(Dispatchers.IO) {
            // Values on this key are only logged.
            shareFlow<Any?>("APP_MESSAGE_CLICK").collect {
                LogUtils.wTag(TAG, "APP_MESSAGE_CLICK-> $it")
            }
        }
        LogUtils.wTag(TAG, "EventHelper init end")
    }

    //重启程序
    fun reStart() {
        // CLEAR_TOP removes activities above an existing MainActivity, and NEW_TASK is needed
        // because the start comes from the application context, not an activity.
        val context = Utils.getApp()
        val intent = Intent(Utils.getApp(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) //该方法用于判断activity的栈中如果有activity的实例存在，则该实例位于栈顶，则重用
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }


    /**
     * The widget refresh and device-info upload always run; binding the stored push token (empty
     * string when none) and refreshing messages happen only when logged in.
     */
    fun onLaunchOrLogin() {
        userAccountService.updateAppWidget()
        commonModel.addAppDeviceInfo()
        if (hasLogin(false)) {
            MessageHelper.bindPushToken(SPSingleton.get().getString("pushToken", ""))
            messageInboxService?.let {
                it.startRefreshMessage()
            }
        }
    }

    @Synchronized
    fun onTokenInvalid(event: TokenInvalidEvent) {
        if (cacheTokenInvalidEvent != null) return
        cacheTokenInvalidEvent = event
        reStart()
        ThreadUtils.runOnUiThreadDelayed({
            checkShowDialogAndLogout()
        }, 300)
    }

    fun checkShowDialogAndLogout() {
        var message: String? = null
        // Per the log text, this code is dropped to avoid an endless empty-token loop; the guard
        // is cleared and no logout happens.
        if (cacheTokenInvalidEvent?.code == "607124") {
            LogUtils.w("不处理的错误码，避免接口报Empty accessToken死循环")
            cacheTokenInvalidEvent = null
            return
        }
        if (cacheTokenInvalidEvent?.code == "607501") {
            message = ResourceUtils.getString(R.string.ac_account_logout_abnormal_text)
        }
        // Every code except 607501, including a null event, logs out straight away to the login
        // page, and onLogout clears the guard.
        if (message.isNullOrEmpty()) {
            LogUtils.w("其他未识别的错误码不弹窗，直接退出登录")
            onLogout(dismissDialog = false)
        } else {
            // For 607501 the user data is cleared now, but going to the login page and clearing
            // the guard wait for the dialog's confirm, so more invalid-token events are ignored
            // while the dialog is open.
            onLogout(dismissDialog = false, goToLogin = false, isCacheTokenInvalidEvent = false)
            val onclick: (it: View?) -> Unit = {
                RouterConstant.goToLoginPage()
                EventHelper.cacheTokenInvalidEvent = null
            }
            DialogFactory.showMsgDialog(
                message = message,
                gravity = Gravity.CENTER,
                positiveText = ResourceUtils.getString(R.string.base_ok),
                positiveListener = onclick,
                fromTag = "ACCOUNT_LOGOUT"
            )
        }
    }

    /**
     * The toast shows only when dismissDialog is true and ErrorCode does not suppress the cached
     * code. The guard is reset on IO after clearUserInfoSync returns, so new token events stay
     * ignored until clearing ends.
     */
    fun onLogout(dismissDialog: Boolean, goToLogin: Boolean = true, isCacheTokenInvalidEvent: Boolean = true) {
        if (goToLogin) RouterConstant.goToLoginPage()
        if (dismissDialog && !ErrorCode.toastDisable(cacheTokenInvalidEvent?.code ?: "")) {
            cacheTokenInvalidEvent?.message?.let { it.toast() }
        }
        MainScope().launch(Dispatchers.IO) {
            userAccountService.clearUserInfoSync()
            if (isCacheTokenInvalidEvent) cacheTokenInvalidEvent = null
        }
    }

    /**
     * Pending requests are cancelled and the access token blanked before user data is cleared; the
     * login page opens only when the user confirms the deletion dialog.
     */
    fun showDeleteAccountDialog() {
        //取消接口请求
        NetService.cancelAll()
        //清空accessToken
        userAccountService.updateAccessToken("")
        //清除登录信息
        onLogout(dismissDialog = false, goToLogin = false, isCacheTokenInvalidEvent = false)
        val onclick: (it: View?) -> Unit = {
            RouterConstant.goToLoginPage()
            EventHelper.cacheTokenInvalidEvent = null
        }
        DialogFactory.showMsgDialog(
            message = ResourceUtils.getString(R.string.ac_deletion_submit),
            gravity = Gravity.CENTER,
            positiveText = ResourceUtils.getString(R.string.base_ok),
            positiveListener = onclick,
            fromTag = "ACCOUNT_DELETE_COUNT"
        )
    }
}
