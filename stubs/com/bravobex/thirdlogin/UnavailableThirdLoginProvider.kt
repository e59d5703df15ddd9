/*
 * Stand-in for the third-party sign-in modules (Facebook, Google, LINE, Twitter, VK SDKs), which
 * are not rebuilt here. Each provider class the helper loads by name extends this: the service is
 * reported as not enabled and a login attempt answers through the caller's listener that the
 * service is unavailable.
 */
package com.bravobex.thirdlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bravobex.base.thirdlogin.ThirdLoginListener
import com.bravobex.base.thirdlogin.ThirdLoginProvider

abstract class UnavailableThirdLoginProvider(override val context: Context, private val type: String) :
    ThirdLoginProvider(context) {

    override fun init(params: HashMap<String, Any>?) {}

    override fun isEnable(): Boolean = false

    override fun login(activity: Activity, params: HashMap<String, Any>?, listener: ThirdLoginListener) {
        thirdLoginListener = listener
        listener.onError("$type sign-in is unavailable")
    }

    override fun unInit() {
        thirdLoginListener = null
    }

    override fun providerType(): String = type

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}
