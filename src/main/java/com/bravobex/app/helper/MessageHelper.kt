/*
 * Connects the app to a push provider: it registers for a token, stores the token and uploads it,
 * and routes notification clicks to the main page or the inbox service. registerPush must run
 * first, because it hands the token and click callbacks to PushHelper.init before asking the
 * provider to register. Click handling from callbacks and from launch bundles ends in
 * handlePushWhenClick. That method uses lastPushMessages as a shared record so that each messageId
 * is acted on once.
 */
package com.bravobex.app.helper

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.bravobex.app.ui.MainActivity
import com.bravobex.base.api.MessageCenterApi
import com.bravobex.base.bean.BindPushDto
import com.bravobex.base.bean.PushMessage
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.messageInboxService
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.net.NetService
import com.bravobex.base.push.PushHelper
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.FileUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object MessageHelper {

    /**
     * Counts registration retries after failure, and is never reset. It lets failures 1 to 3
     * retry, so registration runs at most four times in all.
     */
    private var xgRegisterFileCount = 0
    /**
     * Keeps every message handed to handlePushWhenClick, null entries included, for the duplicate
     * check in exitLastPushMessage.
     */
    private var lastPushMessages: MutableList<PushMessage?> = mutableListOf()

    /**
     * Registration failure callback. While the count is 0, 1 or 2, it increments the count and
     * calls registerPush again, which re-runs init and a new IO registration. From the fourth
     * failure on, it only logs.
     */
    val xgRegisterFileCallback = { code: Int, message: String? ->
        LogUtils.d("register push failed, code:$code, message:$message")
        if (xgRegisterFileCount < 3) {
            xgRegisterFileCount++
            registerPush()
        }
    }
    /**
     * The lambda value is passed to PushHelper.init when registerPush runs, so reassigning this
     * var afterwards does not change what was already passed.
     */
    var onGetNewPushToken: (token: String) -> Unit = { token ->
        //上传pushToken到业务服务器
        bindPushToken(token)
    }

    /**
     * If MainActivity is not in the stack, the message goes to the main page as an argument. A new
     * task is started only when the "/home/main" route is also absent. Otherwise the message is
     * handled in place. It always returns true.
     */
    var onPushClick: (pushMessage: PushMessage?) -> Boolean =
        { pushMessage ->
            if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) { //未进入app
                LogUtils.d("push->click: 启动app，$pushMessage")
                RouterConstant.goToMainPage(
                    flags = if (!ARouterUtils.isActivityExistsInStack("/home/main")) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP else Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    pushMessage = pushMessage
                )
            } else {
                LogUtils.d("push->click: 触发点击事件，$pushMessage")
                handlePushWhenClick(pushMessage)
            }
            true
        }

    fun addLastPushMessage(pushMessage: PushMessage?) {
        lastPushMessages.add(pushMessage)
    }

    fun getLastPushMessage(): List<PushMessage?> {
        return lastPushMessages
    }

    /**
     * A null messageId also matches any stored null message or message without an id. A second
     * such click is therefore filtered.
     */
    fun exitLastPushMessage(messageId: String?): Boolean {
        return getLastPushMessage().find { it?.messageId == messageId } != null
    }

    fun registerPush() {
        PushHelper.init(onGetNewPushToken, onPushCLick = onPushClick)

        //获取pushToken
        MainScope().launch(Dispatchers.IO) {
            LogUtils.i("push->开始注册pushToken")
            // A successful token goes straight to bindPushToken rather than through
            // onGetNewPushToken.
            PushHelper.getProvider()?.register(Utils.getApp(), { bindPushToken(it) },
                xgRegisterFileCallback)
        }
    }

    @SuppressLint("CheckResult")
    fun bindPushToken(pushToken: String?) {
        LogUtils.d("pushToken: $pushToken")
        // The token is saved before the login check, so it is stored even when no user is logged
        // in.
        SPSingleton.get().put("pushToken", pushToken)
        if (!userAccountService.hasLogin()) return
        MainScope().launch {
            // The server response is only logged and not checked.
            baseFlowRequest({
                NetService.getRetrofitService(MessageCenterApi::class.java).bindPushToken(
                    featureConfig.apiPushbind, BindPushDto(pushToken))
            }).collect { b ->
                LogUtils.d("bindPushToken $b")
            }
        }
    }

    @SuppressLint("CheckResult")
    fun checkHandlePushWhenClickFromBundle(bundle: Bundle?) {
        val provider = PushHelper.getProvider()
        // Provider-format bundles are handled here, and the return stops the same bundle from also
        // going through the "pushMessage" extra path.
        if (provider != null && provider.isPushBundle(bundle)) {
            MainScope().launch {
                handlePushWhenClick(PushHelper.toPushMessage(bundle))
            }
            return
        }
        // Fallback for bundles that carry the message as a Serializable under the "pushMessage"
        // key.
        val pushMessage = bundle?.getSerializable("pushMessage")
        if (pushMessage != null) {
            MainScope().launch {
                handlePushWhenClick(pushMessage as PushMessage)
            }
        }
    }

    fun handlePushWhenClick(pushMessage: PushMessage?) {
        LogUtils.d("push->click: $pushMessage")
        // The message is recorded before dispatch. A repeat click, such as one arriving both from
        // onPushClick and from a launch bundle, is then dropped.
        if (exitLastPushMessage(pushMessage?.messageId)) {
            LogUtils.w("push->过滤已处理的推送点击， messageId：${pushMessage?.messageId}")
            return
        }
        addLastPushMessage(pushMessage)
        // A null message is recorded but not dispatched.
        pushMessage?.let { handlePushClickCustomData(it) }
    }


    @SuppressLint("CheckResult")
    fun handlePushClickCustomData(pushMessage: PushMessage) {
        try {
            // The inbox service gets the first chance, and a true result means it consumed the
            // click. If the service is null, nothing is handled. Exceptions are logged and
            // swallowed.
            if (messageInboxService?.onPushCLick(pushMessage) == true) {
                return
            }
            messageInboxService?.handlePushClickDefault(pushMessage)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
    }

    /**
     * Reads sample messages from assets and gives each one a clock-based messageId. It then feeds
     * each to PushHelper.handlePushData with a type and a title.
     */
    fun testPush() {
        // 个人信息
        val pushUserInfo =
            JsonUtil.parse(FileUtils.readFileFromAssets(Utils.getApp(), "push_test/user_info.json"),
                PushMessage::class.java)
        pushUserInfo?.messageId = System.currentTimeMillis().toString() + "_1"
        PushHelper.handlePushData("USER_INFO", "测试推送", pushUserInfo)

        // APP 升级提示
        val pushUpgradeInfo = JsonUtil.parse(
            FileUtils.readFileFromAssets(Utils.getApp(), "push_test/app_upgrade.json"),
            PushMessage::class.java)
        pushUpgradeInfo?.messageId = System.currentTimeMillis().toString() + "_2"
        PushHelper.handlePushData("APP_UPGRADE", "测试推送", pushUpgradeInfo)

        //订单状态提示
        val pushOrderInfo =
            JsonUtil.parse(FileUtils.readFileFromAssets(Utils.getApp(), "push_test/order.json"),
                PushMessage::class.java)
        pushOrderInfo?.messageId = System.currentTimeMillis().toString() + "_3"
        PushHelper.handlePushData("order", "测试推送", pushOrderInfo)

        //h5页面
        val pushH5 =
            JsonUtil.parse(FileUtils.readFileFromAssets(Utils.getApp(), "push_test/h5.json"),
                PushMessage::class.java)
        pushH5?.messageId = System.currentTimeMillis().toString() + "_4"
        PushHelper.handlePushData("H5", "测试推送", pushH5)

        // 测试推送1（点赞通知）
        val pushLikeInfo =
            JsonUtil.parse(FileUtils.readFileFromAssets(Utils.getApp(), "push_test/like.json"),
                PushMessage::class.java)
        pushLikeInfo?.messageId = System.currentTimeMillis().toString() + "_5"
        PushHelper.handlePushData("测试推送", "Liked your moment", pushLikeInfo)

        // 测试推送2（评论通知）
        val pushCommentInfo =
            JsonUtil.parse(FileUtils.readFileFromAssets(Utils.getApp(), "push_test/comment.json"),
                PushMessage::class.java)
        pushCommentInfo?.messageId = System.currentTimeMillis().toString() + "_6"
        PushHelper.handlePushData("测试推送", "Commented you", pushCommentInfo)
    }


}
