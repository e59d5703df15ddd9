/*
 * Builds the share providers in the same way as the login helper. On first access it makes one
 * list from a fixed key order, keeping only the keys the app config supports whose class loads by
 * reflection, with the application passed as the Context. getProvider finds a key in that list and
 * logs when it is missing. shareBySystem bypasses the providers and starts an intent that shares
 * plain text.
 */
package com.bravobex.base.thirdshare

import android.content.Context
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.baseApplication
import com.bravobex.base.utils.blankj.IntentUtils
import com.bravobex.base.utils.blankj.LogUtils

object ThirdShareHelper {
    /**
     * Computed once, so the config as read at that moment decides which providers exist until the
     * process ends.
     */
    val providers: List<ThirdShareProvider> by lazy {
        ArrayList<ThirdShareProvider>().apply {
            addProvider(this, "wechat")
            addProvider(this, "moments")
            addProvider(this, "facebook")
            addProvider(this, "instagram")
            addProvider(this, "telegram")
            addProvider(this, "twitter")
            addProvider(this, "line")
            addProvider(this, "messenger")
            addProvider(this, "vk")
            addProvider(this, "whatsapp")
        }
    }

    fun addProvider(list: MutableList<ThirdShareProvider>, providerType: String) {
        if (appConfig.supportThirdShareProvider.firstOrNull { it == providerType } != null) {
            val provider = createProvider(providerType)
            provider?.let { list.add(provider) }
        }
    }

    fun createProvider(providerType: String): ThirdShareProvider? {
        val className = if (baseApplication.appConfig.supportThirdShareProvider.contains(providerType)) ThirdShareProvider.getSupportProvider(providerType) else null
        if (className == null) {
            LogUtils.w("thirdShare->createProvider:$providerType is not support")
            return null
        }
        LogUtils.i("thirdShare->createProvider:$providerType, className:$className")

        return try {
            // Any Throwable, such as a missing class or constructor, is logged, and the provider
            // is then left out of the list.
            Class.forName(className).getConstructor(Context::class.java).newInstance(baseApplication) as ThirdShareProvider
        } catch (e: Throwable) {
            LogUtils.e("thirdShare->createProvider error:$e")
            null
        }
    }

    fun getProvider(providerType: String): ThirdShareProvider? {
        // apply runs on the nullable result itself. The null check only logs an unsupported key,
        // and the same value, null or not, is returned.
        return providers.firstOrNull { it.providerType() == providerType }.apply {
            if (this == null) {
                LogUtils.e("thirdShare->not support providerType: $providerType")
            }
        }
    }

    fun shareBySystem(context: Context, text: String?) {
        // Starts the intent with the context the caller passes in, so the caller chooses which
        // context launches the share.
        context.startActivity(IntentUtils.getShareTextIntent(text))
    }
}
