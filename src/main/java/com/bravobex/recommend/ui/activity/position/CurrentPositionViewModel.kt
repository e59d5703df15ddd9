/*
 * Turns the phone's location plus an optional query into a list of addresses. The first search
 * asks LocationHelper for a location and caches it, and later searches reuse that location.
 * GeocoderImpl then does either a reverse lookup or a POI text search. Results are posted to
 * listLiveData, which the activity observes.
 */
package com.bravobex.recommend.ui.activity.position

import android.location.Address
import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravobex.base.map.geocoder.GeocoderImpl
import com.bravobex.base.map.location.LocationErrorMessage
import com.bravobex.base.map.location.LocationHelper
import com.bravobex.base.map.location.LocationListener
import com.bravobex.base.utils.blankj.LogUtils

import kotlinx.coroutines.launch

class CurrentPositionViewModel : ViewModel() {
    /**
     * Set by the location callback; a null fix is stored as null, so the next search asks for a
     * location again.
     */
    private var phoneLocation: Location? = null
    val listLiveData by lazy { MutableLiveData<List<Address>>() }
    fun searchText(text: String) {
        viewModelScope.launch {
            phoneLocation?.let { internalSearchText(text, it) } ?: run {
                LocationHelper.getLocation(object : LocationListener {
                    override fun onUpdateLocation(location: Location?, message: LocationErrorMessage?) {
                        LogUtils.dTag("CurrentPositionViewModel", "onUpdateLocation $location ,error: $message")
                        phoneLocation = location
                        phoneLocation?.let {
                            internalSearchText(text, it)
                        } ?: run {
                            // With no location, an empty list is posted so the screen still leaves
                            // its loading state.
                            listLiveData.postValue(emptyList())
                        }
                    }
                })
            }
        }
    }

    private fun internalSearchText(text: String, location: Location) {
        // Empty text means reverse geocoding of the location itself; any other text is a POI
        // search around it.
        if (text.isEmpty()) {
            GeocoderImpl.getInstance()?.run {
                locationToAddressList(location) {
                    listLiveData.postValue(it)
                }
            }
        } else {
            // The third argument is 50 * 1000000, that is 50,000,000. If getInstance returns null,
            // no list is posted.
            GeocoderImpl.getInstance()?.queryPoiWithText(text, location, 50 * 1000000) {
                listLiveData.postValue(it)
            }
        }
    }
}
