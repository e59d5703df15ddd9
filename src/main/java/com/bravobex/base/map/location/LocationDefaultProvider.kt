/*
 * Gets a device location from Android's LocationManager when no other provider can be used. Both
 * entry points first let the base class's test-location and permission checks end the call early.
 * After that they register one listener with every enabled provider. The first fix from any of
 * them goes to the caller, and a 5-second coroutine reports a timeout failure if no fix has come.
 * startLocation keeps its listener in a field so stopLocation can remove it. getLocation first
 * tries cached last-known fixes and only starts live updates when none exist.
 */
package com.bravobex.base.map.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.annotation.Keep
import com.bravobex.base.utils.blankj.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 在google 和 华为都不可用情况下的一个兜底的获取定位方案
 */
@Keep
class LocationDefaultProvider(override val context: Context, provider: LocationProvider?) :
    LocationProvider(context, provider) {

    val TAG: String = LocationDefaultProvider::class.java.simpleName

    /**
     * Created on first use, and every registration and removal in this class goes through this one
     * manager.
     */
    private val locationManager by lazy { context.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
    /**
     * Holds the listener from the most recent startLocation so stopLocation can unregister it; a
     * later startLocation call replaces it.
     */
    private var defaultLocationListener: android.location.LocationListener? = null

    companion object {
        /**
         * Minimum time between updates passed to requestLocationUpdates, so each provider reports
         * at most about once per second.
         */
        const val LOCATION_UPDATE_INTERVAL_IN_MS = 1000L
    }

    /**
     * Always true, but LocationHelper.getLocationProvider only checks the Google provider and
     * returns this one otherwise.
     */
    override fun isEnable(): Boolean {
        return true
    }

    /**
     * Matches the "-1" key that LocationHelper passes to getSupportProvider when it is given no
     * provider name.
     */
    override fun providerType(): String {
        return "-1"
    }

    @SuppressLint("MissingPermission")
    override fun startLocation(locationListener: LocationListener): Boolean {
        LogUtils.iTag(TAG, "startLocation start")
        // Returns true without registering anything when the test-location check has already
        // handled the listener.
        if (checkTestLocation(locationListener)) {
            return true
        }
        if (!checkLocationPermission(locationListener)) {
            return false
        }
        // Shared by the listener and the timeout coroutine, so the caller gets only one outcome:
        // the first fix or the timeout, whichever clears the flag first.
        val canCallback = AtomicBoolean(true)
        defaultLocationListener = object : android.location.LocationListener {
            override fun onLocationChanged(location: Location) {
                LogUtils.iTag(TAG, "getLocation requestLocationUpdates onLocationChanged (${location.provider}) $location")
                if (canCallback.compareAndSet(true, false)) {
                    locationListener.onUpdateLocation(location)
                }
                canCallback.set(false)

                LogUtils.iTag(TAG, "requestLocationUpdates getLocation(onLocationChanged) removeUpdates ")
                // The same listener object is registered with every enabled provider, so this one
                // call drops all of its registrations. For example, with "gps" and "network" both
                // enabled, a fix from either one ends both.
                locationManager.removeUpdates(this)
            }

            override fun onFlushComplete(requestCode: Int) {
                LogUtils.iTag(TAG, "onFlushComplete $requestCode")
            }

            override fun onProviderEnabled(provider: String) {
                super.onProviderEnabled(provider)
                LogUtils.iTag(TAG, "onProviderEnabled $provider")
            }

            override fun onProviderDisabled(provider: String) {
                super.onProviderDisabled(provider)
                LogUtils.iTag(TAG, "onProviderDisabled $provider")
            }

            override fun onLocationChanged(locations: MutableList<Location>) {
                super.onLocationChanged(locations)
                LogUtils.iTag(TAG, "onLocationChanged $locations")
            }
        }
        // Providers whose registration throws are logged and skipped. If no provider is enabled,
        // nothing is registered and only the timeout can report.
        locationManager.getProviders(true).forEach {
            LogUtils.iTag(TAG, "requestLocationUpdates with $it")
            runCatching { locationManager.requestLocationUpdates(it, LOCATION_UPDATE_INTERVAL_IN_MS, 0F, defaultLocationListener!!) }.onFailure {
                LogUtils.eTag(TAG, it)
            }.onSuccess {
                LogUtils.iTag(TAG, "requestLocationUpdates success")
            }
        }

        // 5 秒内没有定位回调则按超时失败处理
        MainScope().launch(Dispatchers.IO) {
            // After 5000 ms this reports failure only if no fix arrived. It does not remove the
            // registration, which stays until a fix comes or stopLocation is called.
            delay(5000)
            LogUtils.iTag(TAG, "startLocation timeout")
            if (canCallback.compareAndSet(true, false)) {
                onLocationFailed(locationListener, LocationErrorMessage(TAG, "Location timeout!!!"))
            }
            canCallback.set(false)
        }
        return true
    }

    override fun stopLocation() {
        defaultLocationListener?.also {
            // Does nothing if startLocation has never been called.
            locationManager.removeUpdates(defaultLocationListener ?: return)
        }
    }

    @SuppressLint("MissingPermission")
    override fun getLocation(locationListener: LocationListener) {
        LogUtils.iTag(TAG, "getLocation start")
        if (checkTestLocation(locationListener)) {
            return
        }
        if (!checkLocationPermission(locationListener)) {
            return
        }

        // Returns the first non-null cached fix in the order getProviders gives, without starting
        // any live updates.
        locationManager.getProviders(true).forEach { provider ->
            locationManager.getLastKnownLocation(provider).also {
                LogUtils.iTag(TAG, "getLocation getLastKnownLocation ($provider) $it")
                if (it != null) {
                    locationListener.onUpdateLocation(it)
                    // A non-local return that leaves getLocation itself, not just the forEach
                    // lambda.
                    return
                }
            }
        }

        val canCallback = AtomicBoolean(true)
        val tempLocationListener = object : android.location.LocationListener {
            override fun onLocationChanged(location: Location) {
                LogUtils.iTag(TAG, "getLocation requestLocationUpdates onLocationChanged (${location.provider}) $location")
                if (canCallback.compareAndSet(true, false)) {
                    locationListener.onUpdateLocation(location)
                }
                canCallback.set(false)

                LogUtils.iTag(TAG, "requestLocationUpdates getLocation(onLocationChanged) removeUpdates ")
                locationManager.removeUpdates(this)
            }

            override fun onFlushComplete(requestCode: Int) {
                LogUtils.iTag(TAG, "onFlushComplete $requestCode")
            }

            override fun onProviderEnabled(provider: String) {
                super.onProviderEnabled(provider)
                LogUtils.iTag(TAG, "onProviderEnabled $provider")
            }

            override fun onProviderDisabled(provider: String) {
                super.onProviderDisabled(provider)
                LogUtils.iTag(TAG, "onProviderDisabled $provider")
            }

            override fun onLocationChanged(locations: MutableList<Location>) {
                super.onLocationChanged(locations)
                LogUtils.iTag(TAG, "onLocationChanged $locations")
            }
        }
        locationManager.getProviders(true).forEach {
            runCatching {
                // Uses a 1-metre minimum distance, unlike startLocation's 0, and a local listener
                // that stopLocation cannot reach.
                locationManager.requestLocationUpdates(it, LOCATION_UPDATE_INTERVAL_IN_MS, 1F, tempLocationListener)
                it
            }.onFailure {
                LogUtils.eTag(TAG, "requestLocationUpdates getLocation $it")
            }.onSuccess {
                LogUtils.iTag(TAG, "requestLocationUpdates getLocation($it) success")
            }
        }

        // 5 秒后移除临时监听，若仍未回调则按超时失败处理
        MainScope().launch(Dispatchers.IO) {
            delay(5000)
            LogUtils.iTag(TAG, "requestLocationUpdates getLocation(timeout) removeUpdates ")
            // The timeout always unregisters this temporary listener, even if a fix already
            // arrived and removed it.
            locationManager.removeUpdates(tempLocationListener)
            if (canCallback.compareAndSet(true, false)) {
                onLocationFailed(locationListener, LocationErrorMessage(TAG, "Location timeout!!!"))
            }
            canCallback.set(false)
        }

    }

}
