/*
 * An empty MapViewInterface used when no real map can be created. Lifecycle, camera and marker
 * calls do nothing, listeners start as empty lambdas, and queries return empty results.
 */
package com.bravobex.base.map

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import com.bravobex.base.utils.blankj.LogUtils

/**
 * 默认地图，一个空的地图
 *
 */
class DefaultMapView(val context: Context) : MapViewInterface {
    private val TAG = DefaultMapView::class.java.simpleName
    /**
     * Builds a blank View on the first createMapView call and returns the same instance
     * afterwards.
     */
    private val mapView by lazy {
        LogUtils.iTag(TAG, "init View")
        View(context)
    }
    /**
     * Listeners assigned to this class are stored but never called by it.
     */
    override var loadCallback: (Boolean) -> Unit = {}
    override var onClickListener: (Location) -> Unit = {}
    override var onLongClickListener: (Location) -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?, location: Location?, zoomLevel: Double?) {}


    override fun onResume() {}

    override fun onStart() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onSaveInstanceState(outState: Bundle?) {}

    override fun onDestroy() {}

    override fun createMapView() = mapView

    override var onMapCenterListener: (Location) -> Unit = {}
    override var onUserActionListener: () -> Unit = {}

    override fun currentMapCenter(): Location = Location("")

    override fun updatePhoneMapMarker(location: Location) {}

    override fun changeMapCenter(reserve: Int) {}

    override fun setMapCenter(center: Location) {}

    override fun zoomTo(zoomLevel: Double) {}

    /**
     * Returns an empty list, so callers get no handles to pass to removeMapMarker.
     */
    override fun addMapMarker(list: List<MapMarkerBean>): List<Triple<MapMarkerBean, Any?, Any?>> = listOf()

    override fun removeMapMarker(list: List<Triple<MapMarkerBean, Any?, Any?>>) {}

    override fun clearMapMarker() {}
    override fun mapType(): String {
        return "-1"
    }
}
