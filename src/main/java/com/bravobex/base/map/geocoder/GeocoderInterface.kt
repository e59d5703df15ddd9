/*
 * Declares the geocoding contract that map back ends implement: reverse lookup of a location into
 * addresses, text search for points of interest near a location, and release. Results come back
 * through callbacks rather than return values.
 */
package com.bravobex.base.map.geocoder

import android.location.Address
import android.location.Location
import androidx.annotation.MainThread

interface GeocoderInterface {

    @MainThread
    fun locationToAddressList(location: Location, callback: (List<Address>) -> Unit)

    @MainThread
    fun locationToAddress(location: Location, callback: (Address) -> Unit)

    @MainThread
    fun queryPoiWithText(text: String, location: Location, distanceMeter: Long, callback: (List<Address>) -> Unit)

    fun release()

    /**
     * Chooses the concrete geocoder implementation class for a map type; HERE is the default.
     */
    companion object {
        fun getSupportGeocoder(supportMapType: String): String {
            // Keys match exactly, so "Google" or an empty string falls to the HERE class; the
            // result is a fully qualified class name string, not an instance.
            return when (supportMapType) {
                "google" -> "com.bravobex.base.map.geocoder.GoogleGeocoder"
                "here" -> "com.bravobex.base.map.geocoder.HereGeocoder"
                "yandex" -> "com.bravobex.base.map.geocoder.YandexGeocoder"
                else -> "com.bravobex.base.map.geocoder.HereGeocoder"
            }
        }
    }
}
