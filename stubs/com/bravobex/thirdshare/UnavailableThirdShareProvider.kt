/*
 * Stand-in for the third-party share modules (WeChat, Facebook, Instagram, Telegram, Twitter,
 * LINE, Messenger, WhatsApp SDKs), which are not rebuilt here. Each provider class the helper
 * loads by name extends this: the platform is reported as not enabled and a share answers
 * through the caller's listener with ShareCode.NOT_SUPPORT.
 */
package com.bravobex.thirdshare

import android.content.Context
import com.bravobex.base.thirdshare.ShareCode
import com.bravobex.base.thirdshare.ThirdShareBuilder
import com.bravobex.base.thirdshare.ThirdShareListener
import com.bravobex.base.thirdshare.ThirdShareProvider

abstract class UnavailableThirdShareProvider(override val context: Context, private val type: String) :
    ThirdShareProvider(context) {

    override fun init(params: HashMap<String, Any>?) {}

    override fun isEnable(): Boolean = false

    override fun providerType(): String = type

    override fun share(builder: ThirdShareBuilder, listener: ThirdShareListener?): Boolean {
        listener?.onError(ShareCode.NOT_SUPPORT, "$type sharing is unavailable")
        return false
    }

    override fun unInit() {}
}
