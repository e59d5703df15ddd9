/*
 * Google-side PushProvider, usable only when Google Play services report SUCCESS; registration
 * initialises Firebase and fetches the messaging token asynchronously, reporting it with a "GMS"
 * prefix or failure code -1. The companion check is also used by PushGoogleMessageService to
 * choose which intents it handles.
 */
package com.bravobex.push.google

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.bravobex.base.push.PushProvider
import com.bravobex.base.utils.blankj.LogUtils

@Keep
class PushGoogleProvider(override val context: Context): PushProvider(context) {
    val TAG: String = PushGoogleProvider::class.java.simpleName

    /**
     * Google 环境判断
     */
    override fun isEnable(): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    override fun providerType(): String {
        return "google"
    }

    /**
     * Returns true whenever enabled, even if registration fails; on a successful start the outcome
     * arrives later through the task listener.
     */
    override fun register(context: Context, onSuccess: (url: String) -> Unit, onFailed: (code: Int, msg: String?) -> Unit): Boolean {
        if (isEnable()) {
            try {
                FirebaseApp.initializeApp(context)
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        LogUtils.i("push->register google failed, error: ${task.exception?.message}, ${task.exception?.cause}")
                        onFailed.invoke(-1, task.exception?.message)
                    } else {
                        val pushToken = task.result
                        LogUtils.i("push->register google success, pushToken: $pushToken")
                        onSuccess.invoke("GMS$pushToken")
                    }
                }
            }catch (t: Throwable) {
                LogUtils.i("push->register google failed, error: $t")
                onFailed.invoke(-1, t.message)
            }
            return true
        }
        LogUtils.e("push->register google failed, not enable")
        return false
    }

    override fun isPushBundle(bundle: Bundle?): Boolean {
        return isGmsPushBundle(bundle)
    }

    companion object {
        fun isGmsPushBundle(bundle: Bundle?): Boolean {
                // Either key makes a push bundle, so one holding only "_push_msgid" yields true; a
                // null bundle yields false since null is not equal to true.
                return if ((bundle?.keySet()?.contains("google.message_id") == true)) {
                        true
                } else (bundle?.keySet()?.contains("_push_msgid") == true)
            }
    }
}
