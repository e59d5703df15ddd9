/*
 * Bridges Firebase Cloud Messaging into PushHelper: new tokens gain a "GMS" prefix, and intents
 * recognised as push bundles have their notification title, body and extras handed over on an IO
 * coroutine.
 */
package com.bravobex.push.google

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.bravobex.base.push.PushHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PushGoogleMessageService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        if (token.isEmpty()) return
        PushHelper.onGetNewPushToken("GMS$token")
    }

    override fun handleIntent(intent: Intent) {
        // Recognised bundles never reach super.handleIntent, so Firebase's default handling is
        // skipped for them.
        if (PushGoogleProvider.isGmsPushBundle(intent.extras)) {
            MainScope().launch(Dispatchers.IO) {
                PushHelper.onReceivePushMessage(
                    intent.extras?.getString("gcm.notification.title"),
                    intent.extras?.getString("gcm.notification.body"),
                    PushHelper.toPushMessage(intent.extras)
                )
            }
        } else {
            // 其他消息交由 Firebase 默认处理
            super.handleIntent(intent)
        }
    }
}
