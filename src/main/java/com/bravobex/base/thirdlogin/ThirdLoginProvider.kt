/*
 * Base class every login backend extends. The helper creates subclasses by reflection through a
 * public constructor that takes a Context, so subclasses must keep that exact signature.
 * providerType must return the key the subclass was created for, or getProvider will not find it.
 */
package com.bravobex.base.thirdlogin

import android.app.Activity
import android.content.Context
import android.content.Intent

abstract class ThirdLoginProvider(open val context: Context) {
    var thirdLoginListener: ThirdLoginListener? = null
    /**
     * 初始化
     *
     * @param params
     */
    abstract fun init(params: HashMap<String, Any>?)

    abstract fun isEnable(): Boolean

    /**
     * 登录授权
     */
    abstract fun login(activity: Activity, params: HashMap<String, Any>?, listener: ThirdLoginListener)

    /**
     * 反初始化
     */
    abstract fun unInit()

    /**
     * 第三方ID标识
     */
    abstract fun providerType(): String

    /**
     * Activity.onActivityResult
     */
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    companion object {
        /**
         * Maps a provider key to the fully qualified class name that createProvider loads. Any
         * other key returns null, which the helper logs as unsupported.
         */
        fun getSupportProvider(providerType: String): String? {
            return when (providerType) {
                "google" -> "com.bravobex.thirdlogin.google.ThirdLoginGoogleProvider"
                "facebook" -> "com.bravobex.thirdlogin.facebook.ThirdLoginFacebookProvider"
                "vk" -> "com.bravobex.thirdlogin.vkontakte.ThirdLoginVkontakteProvider"
                "line" -> "com.bravobex.thirdlogin.line.ThirdLoginLineProvider"
                "twitter" -> "com.bravobex.thirdlogin.twitter.ThirdLoginTwitterProvider"
                else -> null
            }
        }
    }
}
