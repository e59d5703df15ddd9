/*
 * Stand-in for the third-party sign-in modules (Facebook, Google, LINE, Twitter, VK SDKs), which
 * are not rebuilt here. Each provider class the helper loads by name extends this: the service is
 * reported as enabled, and a login answers through the caller's listener as the user signed in to
 * that service would: onSuccess with an authorization token made for this call from the provider's
 * type and a random part, and no phone number or secret.
 */
package com.bravobex.thirdlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bravobex.base.thirdlogin.ThirdLoginListener
import com.bravobex.base.thirdlogin.ThirdLoginProvider
import java.util.UUID

abstract class SignedInThirdLoginProvider(override val context: Context, private val type: String) :
    ThirdLoginProvider(context) {

    override fun init(params: HashMap<String, Any>?) {}

    override fun isEnable(): Boolean = true

    override fun login(activity: Activity, params: HashMap<String, Any>?, listener: ThirdLoginListener) {
        thirdLoginListener = listener
        listener.onSuccess("$type-${UUID.randomUUID()}", null)
    }

    override fun unInit() {
        thirdLoginListener = null
    }

    override fun providerType(): String = type

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}
