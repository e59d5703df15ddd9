/*
 * Adapts a Yandex MapKit MapView to the MapViewInterface contract. It builds the view lazily,
 * converts between MapKit points and Android Location objects, and forwards taps, long taps and
 * camera moves to the caller's lambda properties. onCreate sets night mode, the load callback and
 * the first camera position. onStart and onStop attach and detach the listeners along with the
 * MapKit lifecycle, so events arrive only between those calls. Markers from addMapMarker live in
 * one collection per call, while the phone position is drawn as two time-throttled placemarks in a
 * separate collection.
 */
package com.bravobex.base.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.map_yandex.R
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Circle
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapLoadStatistics
import com.yandex.mapkit.map.MapLoadedListener
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

class YandexMapView(
    val context: Context
) : MapViewInterface {

    val TAG = YandexMapView::class.java.simpleName

    /**
     * Created on first access. Because phoneCollection is initialised when the object is
     * constructed, that access, and so the MapView creation, already happens inside the
     * constructor.
     */
    val mapView: MapView by lazy {
        LogUtils.iTag(TAG, "init View")
        MapView(context)
    }

    /**
     * Used by onCreate only when no zoom is passed.
     */
    val defaultZoom = 11f

    val map: Map by lazy {
        mapView.mapWindow.map
    }

    /**
     * The lambdas are read when each event arrives, so assigning onClickListener or
     * onLongClickListener after onStart still takes effect.
     */
    val inputListener: InputListener by lazy {
        object : InputListener {
            override fun onMapTap(map: Map, point: com.yandex.mapkit.geometry.Point) {
                LogUtils.iTag(TAG, "onMapTap")
                val location = point.toLocation("tap")
                onClickListener.invoke(location)
            }

            override fun onMapLongTap(map: Map, point: com.yandex.mapkit.geometry.Point) {
                LogUtils.iTag(TAG, "onMapLongTap")
                val location = point.toLocation("LongClick")
                onLongClickListener.invoke(location)

            }

        }
    }


    /**
     * The tag becomes the Location's provider name. Only latitude and longitude are copied, so
     * bearing, accuracy and time stay at their defaults.
     */
    fun com.yandex.mapkit.geometry.Point.toLocation(tag: String = ""): Location {
        return Location(tag).apply {
            latitude = this@toLocation.latitude
            longitude = this@toLocation.longitude
        }
    }

    fun Location.toPoint(): com.yandex.mapkit.geometry.Point {
        return Point(this.latitude, this.longitude)
    }


    /**
     * Fires for every camera change, including each step of an animation or gesture, because
     * finished is not checked and reason only selects gestures for onUserActionListener.
     * onMapCenterListener therefore receives intermediate
     * centres as well as the final one.
     */
    val cameraCallback: CameraListener by lazy {
        object : CameraListener {
            override fun onCameraPositionChanged(
                map: Map,
                cameraPosition: CameraPosition,
                reason: CameraUpdateReason,
                finished: Boolean
            ) {
                val location = cameraPosition.target.toLocation("map_center")
                onMapCenterListener.invoke(location)
                if (reason == CameraUpdateReason.GESTURES) {
                    onUserActionListener.invoke()
                }
            }

        }
    }

    override fun mapType(): String {
        return "yandex"
    }

    override fun createMapView():View {
        return mapView
    }

    override var loadCallback: (Boolean) -> Unit = {}

    /**
     * The bundle is not read. With a null location the camera stays where it is; with a location
     * and a null zoom it moves to zoom 11, azimuth 0 and tilt 0. Night mode is taken from the
     * theme only here.
     */
    override fun onCreate(bundle: Bundle?, location: Location?, zoom: Double?) {
        map.isNightModeEnabled = ThemeModeSingleton.isDarkMode()
        map.setMapLoadedListener(object : MapLoadedListener {
            override fun onMapLoaded(statistics: MapLoadStatistics) {
                LogUtils.iTag(TAG, "map load $statistics")
                loadCallback.invoke(true)
            }

        })

        location?.let {
            map.move(
                CameraPosition(Point(it.latitude, it.longitude), zoom?.toFloat() ?: defaultZoom, 0f, 0f),
                com.yandex.mapkit.Animation(com.yandex.mapkit.Animation.Type.SMOOTH, 0f)
            ) {}
        }
        // Reports true straight away, without waiting for the MapLoadedListener, which reports
        // true again when loading finishes, so a caller can receive the callback twice.
        loadCallback.invoke(true)
    }


    override fun onStart() {
        LogUtils.dTag(TAG, "onStart")
        // MapKit is started before the view here and stopped after it in onStop. The listeners are
        // added here and removed in onStop, so the two calls are meant to be paired.
        MapKitFactory.getInstance().onStart()
        mapView.onStart()

        map.addCameraListener(cameraCallback)
        map.addInputListener(inputListener)
    }

    override fun onStop() {
        LogUtils.dTag(TAG, "onStop")
        map.removeInputListener(inputListener)
        map.removeCameraListener(cameraCallback)
        mapView.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun currentMapCenter(): Location {
        val cameraPosition = mapView.mapWindow.map.cameraPosition
        return cameraPosition.target.toLocation("map_center")
    }

    /**
     * Each returned Triple holds the bean, the collection shared by the whole call, and null. A
     * bean with neither a circle nor a drawableId still gets an entry but draws nothing.
     */
    override fun addMapMarker(markers: List<MapMarkerBean>): List<Triple<MapMarkerBean, Any?, Any?>> {

        val cacheMarkers = ArrayList<Triple<MapMarkerBean, Any?, Any?>>(markers.size)

        // All markers of one call share a single collection, so clearing it removes them together
        val mapObjects = mapView.mapWindow.map.mapObjects.addCollection()
        markers.forEach {
            val point = it.location.toPoint()

            it.mapMarkerCircle?.let {
                // The radius is narrowed to Float for Circle; the circle and the placemark of one
                // bean share the same point.
                val circle = mapObjects.addCircle(Circle(point, it.radiusInMeters.toFloat()))
                circle.strokeColor = it.strokeColor
                circle.strokeWidth = it.strokeWithInPx.toFloat()
                circle.fillColor = it.color
            }

            it.drawableId?.let { drawableId ->
                mapObjects.addPlacemark().let { maker ->
                    maker.geometry = point
                    maker.setIcon(ImageProvider.fromResource(context, drawableId))
                }
            }

            cacheMarkers.add(Triple(it, mapObjects, null))
        }

        return cacheMarkers
    }

    /**
     * Entries from one addMapMarker call share a collection, so clearing the first entry already
     * removes all of that call's objects and later entries clear it again. Any exception, or a
     * second element that is not a collection, is passed over.
     */
    override fun removeMapMarker(cacheMarkers: List<Triple<MapMarkerBean, Any?, Any?>>) {
        cacheMarkers.forEach {
            kotlin.runCatching {
                (it.second as? MapObjectCollection)?.clear()
            }
        }
    }

    override fun updatePhoneMapMarker(location: Location) {

        // Update at most once every 500 ms
        if (SystemClock.elapsedRealtime() - time > 500) {
            // time starts at construction, so an update 300 ms after construction is dropped,
            // while one at 600 ms passes and resets time to that moment. Calls inside the window
            // are discarded, not queued.
            time = SystemClock.elapsedRealtime()

            LogUtils.iTag(
                TAG,
                "updatePhoneMapMarker ${location.latitude} ${location.longitude}, ${location.bearing} ${location.hasBearing()}"
            )

            // Both placemarks are created once and afterwards only moved. The ROTATE style lets
            // this icon turn with the direction value set below.
            if (phoneDirectionMarker == null) {
                phoneDirectionMarker = phoneCollection.addPlacemark(
                    location.toPoint(),
                    ImageProvider.fromBitmap(phoneBgBitmap),
                    IconStyle().apply {
                        rotationType = RotationType.ROTATE
                    }
                )
            } else {
                phoneDirectionMarker?.geometry = location.toPoint()
            }

            phoneDirectionMarker?.apply {
                // Location.bearing is 0 when hasBearing() is false, so without a bearing the icon
                // points to direction 0.
                direction = location.bearing
            }


            if (phoneMarker == null) {
                phoneMarker = phoneCollection.addPlacemark(
                    location.toPoint(),
                    ImageProvider.fromBitmap(phoneBitmap),
                )
            } else {
                phoneMarker?.geometry = location.toPoint()
            }
        }

    }

    // Direction background, rendered from the drawable and rotated by 90 degrees
    private val phoneBgBitmap: Bitmap by lazy {
        // The drawable must resolve, otherwise the !! throws on first use. Rotating by 90 degrees
        // swaps the output size, so for example a 40x60 drawable yields a 60x40 bitmap.
        ResourceUtils.getDrawable(R.drawable.ve_map_phone_icon_bg)!!.let { de ->
            Bitmap.createBitmap(
                de.intrinsicWidth,
                de.intrinsicHeight, Bitmap.Config.ARGB_8888
            ).let { bitmap ->
                Canvas(bitmap).apply {
                    de.setBounds(0, 0, de.intrinsicWidth, de.intrinsicHeight)
                    de.draw(this)
                }
                val w = bitmap.width
                val h = bitmap.height
                val matrix = Matrix()
                matrix.postRotate(90f)
                Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
            }
        }
    }

    /**
     * Rendered the same way as phoneBgBitmap but without rotation, so it keeps the drawable's
     * intrinsic size.
     */
    val phoneBitmap: Bitmap by lazy {
        ResourceUtils.getDrawable(R.drawable.ve_map_phone_icon)!!.let { de ->
            Bitmap.createBitmap(
                de.intrinsicWidth,
                de.intrinsicHeight, Bitmap.Config.ARGB_8888
            ).let { bitmap ->
                Canvas(bitmap).apply {
                    de.setBounds(0, 0, de.intrinsicWidth, de.intrinsicHeight)
                    de.draw(this)
                }
                bitmap
            }
        }
    }

    /**
     * Kept apart from the per-call marker collections, so removeMapMarker never clears the phone
     * placemarks.
     */
    private val phoneCollection = map.mapObjects.addCollection()
    var phoneMarker: PlacemarkMapObject? = null
    var phoneDirectionMarker: PlacemarkMapObject? = null

    /**
     * Time of the last accepted phone update, in elapsedRealtime milliseconds.
     */
    private var time = SystemClock.elapsedRealtime()

    override fun setMapCenter(location: Location) {
        val cameraPosition = map.cameraPosition
        // Only the target changes. Zoom, azimuth and tilt are copied from the current camera, and
        // the animation duration is 0.
        map.move(
            CameraPosition(location.toPoint(), cameraPosition.zoom, cameraPosition.azimuth, cameraPosition.tilt),
            com.yandex.mapkit.Animation(com.yandex.mapkit.Animation.Type.SMOOTH, 0f),
            null
        )
    }

    override fun zoomTo(zoom: Double) {
        val cameraPosition = map.cameraPosition
        // Only the zoom changes. The current target, azimuth and tilt are kept, and the move uses
        // a smooth animation with a duration of 100.
        map.move(
            CameraPosition(cameraPosition.target, zoom.toFloat(), cameraPosition.azimuth, cameraPosition.tilt),
            com.yandex.mapkit.Animation(com.yandex.mapkit.Animation.Type.SMOOTH, 100f),
            null
        )
    }

    /**
     * Example: a 1080x1920 window with pixel 300 gets the focus rect (0,0)-(1080,1620). Its centre
     * sits at y 810 instead of 960, so the camera target is drawn 150 px higher. Pixel 0 restores
     * the full window.
     */
    override fun changeMapCenter(pixel: Int) {
        // Shrink the focus area from the bottom so the visual center moves up
        mapView.mapWindow.setFocusRect(
            ScreenRect(
                ScreenPoint(0f, 0f),
                ScreenPoint(
                    mapView.mapWindow.width().toFloat(),
                    (mapView.mapWindow.height() - pixel).toFloat()
                )
            )
        )
    }

    override fun onSaveInstanceState(bundle: Bundle?) {

    }

    override fun onDestroy() {

    }

    override fun clearMapMarker() {

    }

    override var onUserActionListener: () -> Unit = {}
    /**
     * These default to no-ops and are replaced by the caller. The input and camera listeners look
     * them up each time an event arrives.
     */
    override var onLongClickListener: (Location) -> Unit = {}
    override var onClickListener: (Location) -> Unit = {}
    override var onMapCenterListener: (Location) -> Unit = {}
}
