/*
 * Base class every share backend extends. The helper creates subclasses by reflection through a
 * public constructor that takes a Context, so that signature must be kept. providerType must
 * return the key the subclass was created for, or getProvider will return null for it.
 */
package com.bravobex.base.thirdshare

import android.content.Context

abstract class ThirdShareProvider(open val context: Context) {

    abstract fun init(params: HashMap<String, Any>?)

    abstract fun isEnable(): Boolean

    abstract fun providerType(): String

    /**
     * 分享
     */
    abstract fun share(builder: ThirdShareBuilder, listener: ThirdShareListener? = null): Boolean

    /**
     * 反初始化
     */
    abstract fun unInit()

    companion object {
        // Maps a share key to the class name the helper loads. Only these ten keys can produce a
        // provider; every other key returns null.
        fun getSupportProvider(providerType: String): String? {
            return when (providerType) {
                "wechat" -> "com.bravobex.thirdshare.wechat.ThirdShareWechatProvider"
                "moments" -> "com.bravobex.thirdshare.wechatcircle.ThirdShareWechatCircleProvider"
                "facebook" -> "com.bravobex.thirdshare.facebook.ThirdShareFacebookProvider"
                "instagram" -> "com.bravobex.thirdshare.instagram.ThirdShareInstagramProvider"
                "telegram" -> "com.bravobex.thirdshare.telegram.ThirdShareTelegramProvider"
                "twitter" -> "com.bravobex.thirdshare.twitter.ThirdShareTwitterProvider"
                "line" -> "com.bravobex.thirdshare.line.ThirdShareLineProvider"
                "messenger" -> "com.bravobex.thirdshare.messenger.ThirdShareMessengerProvider"
                "vk" -> "com.bravobex.thirdshare.vkontakte.ThirdShareVkontakteProvider"
                "whatsapp" -> "com.bravobex.thirdshare.whatsapp.ThirdShareWhatsAppProvider"
                else -> null
            }
        }
    }
}
