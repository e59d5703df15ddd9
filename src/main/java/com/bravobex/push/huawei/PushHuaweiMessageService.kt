/*
 * Bridges Huawei push into PushHelper: non-empty tokens go on with an "HMS" prefix, and each
 * message's notification title, body and data are passed on an IO coroutine, as nulls if absent.
 */
package com.bravobex.push.huawei

import com.bravobex.base.push.PushHelper
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PushHuaweiMessageService: HmsMessageService() {
    override fun onNewToken(token: String?) {
        if (token.isNullOrEmpty()) return
        PushHelper.onGetNewPushToken("HMS$token")
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        MainScope().launch(Dispatchers.IO) {
            PushHelper.onReceivePushMessage(message?.notification?.title, message?.notification?.body, PushHelper.toPushMessage(message?.data))
        }
    }
}
