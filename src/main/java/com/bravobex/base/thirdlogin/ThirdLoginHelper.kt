/*
 * Builds the list of login providers once, on first use. It walks a fixed order of keys, keeps
 * only the keys the app config lists as supported, and creates each provider by reflection from
 * the class name ThirdLoginProvider maps its key to. A key that is not configured, or whose class
 * cannot be loaded, is left out, so the list may be short or empty. Lookups and activity results
 * then go through that list in the order it was built.
 */
package com.bravobex.base.thirdlogin

import android.content.Context
import android.content.Intent
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.baseApplication
import com.bravobex.base.utils.blankj.LogUtils

object ThirdLoginHelper {
    /**
     * The lazy value is computed only once, so the config as read at first access fixes the list
     * for the life of the process.
     */
    val providers: List<ThirdLoginProvider> by lazy {
        ArrayList<ThirdLoginProvider>().apply {
            addProvider(this, "facebook")
            addProvider(this, "line")
            addProvider(this, "twitter")
            addProvider(this, "google")
            addProvider(this, "vk")
        }
    }

    fun addProvider(list: MutableList<ThirdLoginProvider>, providerType: String) {
        // A configured key still adds nothing when createProvider returns null.
        if (appConfig.supportThirdLoginProvider.firstOrNull { it == providerType } != null) {
            val provider = createProvider(providerType)
            provider?.let { list.add(provider) }
        }
    }

    fun createProvider(providerType: String): ThirdLoginProvider? {
        val className = if (baseApplication.appConfig.supportThirdLoginProvider.contains(providerType)) ThirdLoginProvider.getSupportProvider(providerType) else null
        if (className == null) {
            LogUtils.w("thirdLogin->createProvider:$providerType is not support")
            return null
        }
        LogUtils.i("thirdLogin->createProvider:$providerType, className:$className")

        return try {
            // Catching Throwable also covers a class missing from the build or one with no public
            // (Context) constructor, and that provider is then skipped.
            Class.forName(className).getConstructor(Context::class.java).newInstance(baseApplication) as ThirdLoginProvider
        } catch (e: Throwable) {
            LogUtils.e("thirdLogin->createProvider error:$e")
            null
        }
    }

    fun getProvider(providerType: String): ThirdLoginProvider? {
        return providers.firstOrNull { it.providerType() == providerType }
    }

    /**
     * Activity.onActivityResult
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        var result = false
        // Providers are asked in list order, and the first one to return true handles the result;
        // false means none did.
        for (provider in providers) {
            if (provider.onActivityResult(requestCode, resultCode, data)) {
                result = true
                break
            }
        }
        return result
    }

}
