/*
 * Abstract base for location sources. Subclasses supply the enable check, the type, start and
 * stop, and a one-shot lookup, and the shared helpers here report every outcome through a
 * LocationListener. Each check helper returns true to let the caller go on. When it returns false
 * it has already called onUpdateLocation with a null location and a LocationErrorMessage, so the
 * caller should just stop. checkTestLocation can answer with a stored "lat,lng" pair before any
 * real provider runs.
 */
package com.bravobex.base.map.location

import android.content.Context
import android.location.Location
import com.bravobex.base.R
import com.bravobex.base.extension.Permission
import com.bravobex.base.extension.getAppConfig
import com.bravobex.base.extension.toDoubleWithDefault
import com.bravobex.base.extension.toast
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.utils.AppTools
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils

abstract class LocationProvider(open val context: Context, open val defaultProvider: LocationProvider?) {

    companion object {

        const val PROVIDER_DEFAULT = "-1"
        const val PROVIDER_HUAWEI = "huawei"
        const val PROVIDER_GOOGLE = "google"

        val TAG: String = LocationProvider::class.java.simpleName

        /**
         * Maps a provider type to a fully qualified class name, for example "huawei" to the Huawei
         * class. Any unrecognised type, PROVIDER_DEFAULT included, falls through to the default
         * class name.
         */
        fun getSupportProvider(providerType: String): String {
            return when (providerType) {
                PROVIDER_GOOGLE -> "com.bravobex.base.map.location.LocationGoogleProvider"
                PROVIDER_HUAWEI -> "com.bravobex.base.map.location.LocationHuaweiProvider"
                else -> "com.bravobex.base.map.location.LocationDefaultProvider"
            }
        }
    }

    abstract fun isEnable(): Boolean

    abstract fun providerType(): String

    abstract fun startLocation(locationListener: LocationListener): Boolean

    abstract fun stopLocation()

    abstract fun getLocation(locationListener: LocationListener)


    /**
     * Returns true only when getAppConfig().isInnerTest() is true and "test_location" is
     * non-empty, and in that case the listener has already received the stored location.
     */
    fun checkTestLocation(locationListener: LocationListener): Boolean {
        //非内测环境不允许模拟gps数据
        if (getAppConfig().isInnerTest) {
            if (SPSingleton.get().getString("test_location", "").isNotEmpty()) {
                // The stored value must contain a comma. For example, "31.2,121.5" yields latitude
                // 31.2 and longitude 121.5, and a value with no comma has no second element to
                // read.
                val split = SPSingleton.get().getString("test_location", "").split(",")
                LogUtils.i("user test location: $split")
                val location = Location("test")
                location.latitude = split[0].toDoubleWithDefault()
                location.longitude = split[1].toDoubleWithDefault()
                locationListener.onUpdateLocation(location)
                return true
            }
        }
        return false
    }

    /**
     * check gps setting
     */
    fun checkLocationService(locationListener: LocationListener): Boolean {
        // If services are off, this shows a toast and sends a null location with an error, so the
        // caller gets false and must not report again.
        if (!AppTools.isLocServiceEnable(context)) {
            LogUtils.wTag(TAG, "Location services not enabled!!!")
            //设备未开启位置服务
            toast(ResourceUtils.getString(R.string.ve_location_not_activated_title_tip))
            locationListener.onUpdateLocation(null, LocationErrorMessage(TAG, "Location services not enabled!!!"))
            return false
        }
        return true
    }

    /**
     * check location permission
     */
    fun checkLocationPermission(locationListener: LocationListener): Boolean {
        // The failure is reported through the listener only, with no toast, unlike the
        // location-service check.
        if (!Permission.isGranted(Permission.location)) {
            LogUtils.iTag(TAG, "Not Location Permission!!!")
            locationListener.onUpdateLocation(null, LocationErrorMessage(TAG, "Not Location Permission!!!"))
            return false
        }
        return true
    }

    /**
     * 定位失败处理
     * @param locationListener LocationListener
     * @param locationErrorMessage LocationErrorMessage
     */
    fun onLocationFailed(locationListener: LocationListener, locationErrorMessage: LocationErrorMessage) {
        // If location services are off, checkLocationService has already sent its own error, so
        // this message is logged but not delivered. Either way the listener gets exactly one
        // error.
        LogUtils.eTag(locationErrorMessage.tag, locationErrorMessage.toString())
        //check gps setting
        if (checkLocationService(locationListener)) {
            locationListener.onUpdateLocation(null, locationErrorMessage)
        }
    }
}
