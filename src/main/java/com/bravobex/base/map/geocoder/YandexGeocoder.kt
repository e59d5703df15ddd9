/*
 * Turns locations and search text into Android Address objects using the Yandex MapKit search
 * manager. Each method submits one asynchronous search, then maps the returned geo objects into
 * Address instances inside the listener and always answers the caller, with an empty list or a
 * coordinate-only Address when nothing usable comes back. Single-address lookups also race the
 * search against a seven second timer on a shared background Timer; a local flag decides whether
 * the timer still has to answer. All three lookups read the selected language once per call and
 * pass it along with each built address.
 */
package com.bravobex.base.map.geocoder

import android.location.Address
import android.location.Location
import android.os.Bundle
import com.bravobex.base.extension.getLocation
import com.bravobex.base.map.ruDescriptionText
import com.bravobex.base.map.toPoint
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.SearchType
import com.yandex.mapkit.search.Session
import com.yandex.runtime.Error
import java.util.Locale
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class YandexGeocoder : GeocoderInterface {
    val TAG: String = YandexGeocoder::class.java.simpleName
    /**
     * Created on first search and then reused by every call on this instance.
     */
    val searchManger: SearchManager by lazy {
        SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED)
    }
    /**
     * One Timer thread, started on first use, serves the timeouts of all locationToAddress calls.
     */
    val timer: Timer by lazy {
        Timer("YandexGeocoder delay clean ")
    }


    override fun locationToAddressList(location: Location, callback: (List<Address>) -> Unit) {
        LogUtils.iTag(TAG, "(${location.latitude},${location.longitude}) locationToAddressList start ")
        val langTag = LanguageUtil.getSelectedLanguage()
        // Reverse search at zoom 16, restricted to geographic objects so that street and place
        // names are returned rather than businesses.
        searchManger.submit(location.toPoint(),
            16,
            SearchOptions().apply { searchTypes = SearchType.GEO.value },
            object : Session.SearchListener {
                override fun onSearchResponse(response: Response) {
                    LogUtils.iTag(TAG, "(${location.latitude},${location.longitude}) locationToAddressList responseDetails  $response ")
                    // Children without a geo object become null here and are dropped before the
                    // callback, so the list can be shorter than the response, or empty.
                    val results = response.collection.children.map {
                        val nr = it.obj
                        if (nr != null) {
                            Address(Locale.getDefault()).apply {
                                latitude = location.latitude
                                longitude = location.longitude
                                putExtrasInfo(langTag, "${location.latitude},${location.longitude}", nr.name, nr.ruDescriptionText(), null)
                                LogUtils.iTag(TAG, "(${location.latitude},${location.longitude}) responseDetails  $this ")
                            }
                        } else {
                            null
                        }
                    }
                    callback(results.filterNotNull())
                }

                override fun onSearchError(error: Error) {
                    LogUtils.iTag(TAG, "(${location.latitude},${location.longitude}) locationToAddress error $error")
                    // Errors are reported as an empty list, so callers never see the Error itself.
                    callback(listOf())
                }

            }
        )
    }

    override fun locationToAddress(location: Location, callback: (Address) -> Unit) {
        LogUtils.iTag(TAG, "(${location.latitude},${location.longitude}) locationToAddress start ")
        // Cleared by either listener; the timer checks it to avoid answering a second time once
        // the search has already replied.
        var bCallback = true
        val langTag = LanguageUtil.getSelectedLanguage()
        // Kept so that the timeout can cancel the pending search.
        val session = searchManger.submit(location.toPoint(),
            16,
            SearchOptions().apply { searchTypes = SearchType.NONE.value },
            object : Session.SearchListener {
                override fun onSearchResponse(response: Response) {
                    bCallback = false
                    LogUtils.iTag(TAG, "(${location.latitude},${location.longitude}) responseDetails  $response ")
                    // Only the first result is used; an empty response falls through to the
                    // coordinate-only address below.
                    val nr = response.collection.children.firstOrNull()?.obj
                    val address = if (nr != null) {
                        Address(Locale.getDefault()).apply {
                            latitude = location.latitude
                            longitude = location.longitude
                            putExtrasInfo(langTag, "${location.latitude},${location.longitude}", nr.name, nr.ruDescriptionText(), null)
                            LogUtils.iTag(TAG, "(${location.latitude},${location.longitude}) responseDetails  $this ")
                        }
                    } else {
                        Address(Locale.getDefault()).apply {
                            latitude = location.latitude
                            longitude = location.longitude
                            putExtrasInfo(langTag, "${location.latitude},${location.longitude}")
                        }
                    }
                    callback(address)
                }

                override fun onSearchError(error: Error) {
                    bCallback = false
                    LogUtils.iTag(TAG, "(${location.latitude},${location.longitude}) locationToAddress error $error")
                    // The error reply carries the request coordinates and an empty extras Bundle,
                    // with no language or name data.
                    callback(Address(Locale.getDefault()).apply {
                        latitude = location.latitude
                        longitude = location.longitude
                        extras = Bundle()
                    })
                }

            }
        )
        // If a listener already ran before submit returned, the flag is false and no timer is
        // scheduled.
        if (bCallback) {
            // Give up after 7 seconds and answer with the bare coordinates
            timer.schedule(timerTask {
                // Runs on the Timer thread, so the cancel and callback are moved onto the main
                // scope to match the main-thread contract.
                MainScope().launch {
                    if (bCallback) {
                        bCallback = false
                        session.cancel()
                        callback(Address(Locale.getDefault()).apply {
                            latitude = location.latitude
                            longitude = location.longitude
                            extras = Bundle()
                        })
                    }
                }
            }, 7 * 1000)
        }
    }

    override fun queryPoiWithText(text: String, location: Location, distanceMeter: Long, callback: (List<Address>) -> Unit) {
        LogUtils.iTag(TAG, "$text (${location.latitude},${location.longitude}) range $distanceMeter queryPoiWithText start ")
        val langTag = LanguageUtil.getSelectedLanguage()
        // The box is sized from half the distance divided by a thousand, so 5000 metres passes 2.5
        // to GeoUtils.getBoundingBox.
        searchManger.submit(text,
            Geometry.fromBoundingBox(GeoUtils.getBoundingBox(location, distanceMeter / 2000.0)),
            SearchOptions().apply { searchTypes = SearchType.NONE.value
                // Asks for up to 1000 results in one page, and the user position lets the search
                // rank by nearness.
                resultPageSize = 1000
                userPosition = location.toPoint()
            },
            object : Session.SearchListener {
                override fun onSearchResponse(response: Response) {
                    val list = response.collection.children.map {
                        val nr = it.obj
                        if (nr != null) {
                            Address(Locale.getDefault()).run {
                                // Uses the first geometry entry that holds a point; objects with
                                // no point are discarded.
                                val point = nr.geometry.firstOrNull { it.point != null }?.point
                                if (point != null) {
                                    latitude = point.latitude
                                    longitude = point.longitude
                                    putExtrasInfo(langTag, "$latitude,$longitude", nr.name, nr.ruDescriptionText(), null)
                                    // The box is only a rough limit, so each hit is checked again
                                    // by straight-line metres: with distanceMeter 5000, a hit 5200
                                    // m away becomes null and is dropped.
                                    val distanceTo = getLocation("").distanceTo(location)
                                    if (distanceTo <= distanceMeter) {
                                        this
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            }
                        } else {
                            null
                        }

                    }.filterNotNull().sortedBy { it.getLocation("").distanceTo(location) }
                    callback(list)
                }

                override fun onSearchError(error: Error) {
                    // Search errors give an empty list, which looks the same as a search with no
                    // hits in range.
                    callback(listOf())
                }
            })
    }

    override fun release() {
        timer.cancel()
    }
}
