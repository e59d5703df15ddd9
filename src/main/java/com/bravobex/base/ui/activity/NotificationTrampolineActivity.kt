/*
 * Opened by a tap on a push notification: hands the notification's "pushMessage" extra to the push
 * click handling and closes at once, showing nothing of its own.
 */
package com.bravobex.base.ui.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import com.bravobex.base.bean.PushMessage
import com.bravobex.base.push.PushHelper

class NotificationTrampolineActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("pushMessage", PushMessage::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("pushMessage") as? PushMessage
        }
        PushHelper.onPushCLick(message)
        finish()
    }
}
