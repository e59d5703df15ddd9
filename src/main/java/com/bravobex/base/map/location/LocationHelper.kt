/*
 * Picks which location provider to use and creates it. The Google and Huawei providers are built
 * lazily by reflection from class names, and only when the app config lists them. Each is given
 * the default provider as its fallback. Callers go through getLocation, which uses the Google
 * provider if it reports itself enabled and the default otherwise.
 */
package com.bravobex.base.map.location

import android.content.Context
import com.bravobex.base.extension.baseApplication
import com.bravobex.base.utils.blankj.LogUtils

object LocationHelper {
    val TAG: String = LocationHelper::class.java.simpleName

    val googleProvider: LocationProvider? by lazy {
        createLocationProvider("google")
    }

    val huaweiProvider: LocationProvider? by lazy {
        createLocationProvider("huawei")
    }

    val defaultProvider: LocationProvider by lazy {
        LocationDefaultProvider(baseApplication, null)
    }

    /**
     * The Huawei provider is never chosen here; a missing or disabled Google provider falls
     * straight to the default.
     */
    fun getLocationProvider(): LocationProvider {
        val googleProvider = googleProvider
        return if (googleProvider?.isEnable() == true) {
            googleProvider
        } else {
            defaultProvider
        }
    }

    private fun createLocationProvider(provider: String? = null): LocationProvider? {
        val className = if (provider == null) {
            LocationProvider.getSupportProvider("-1")
        } else if (baseApplication.appConfig.supportLocationProvider.contains(provider)) {
            LocationProvider.getSupportProvider(provider)
        } else {
            null
        }
        LogUtils.i("className is $className")
        return className?.let {
            // The class must have a (Context, LocationProvider) constructor. Any failure, such as
            // a missing class, is logged and gives null.
            try {
                return@let Class.forName(className)
                    .getConstructor(Context::class.java, LocationProvider::class.java)
                    .newInstance(baseApplication, defaultProvider) as LocationProvider
            } catch (t: Throwable) {
                LogUtils.e(t)
                null
            }
        }
    }

    fun getLocation(listener: LocationListener) {
        getLocationProvider().getLocation(listener)
    }
}
