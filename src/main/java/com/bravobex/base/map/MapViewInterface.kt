/*
 * Sets out what any map backend must provide. The host creates the view and forwards lifecycle
 * calls. It gets load, tap, long-press, center-change and user-gesture events through the callback
 * properties. Each marker that addMapMarker adds comes back as a triple. removeMapMarker later
 * takes those same triples.
 */
package com.bravobex.base.map

import android.location.Location
import android.os.Bundle
import android.view.View

interface MapViewInterface {
    // 地图加载是否完成
    var loadCallback: ((Boolean) -> Unit)

    // 用户操作地图事件
    var onUserActionListener: (() -> Unit)
    // 地图中心点改变事件
    var onMapCenterListener: ((Location) -> Unit)
    // 长按地图
    var onLongClickListener: ((Location) -> Unit)


    /**
     * Receives the location of a single tap, separate from long presses.
     */
    var onClickListener:((Location) -> Unit)

    // 设置宿主手机标点位置
    fun updatePhoneMapMarker(location: Location)

    // 当前地图显示的中心点
    fun currentMapCenter():Location

    // 设置地图中心点
    fun setMapCenter(center:Location)

    // 设置添加地图标点
    fun addMapMarker(markers: List<MapMarkerBean>) : List<Triple<MapMarkerBean, Any?, Any?>>

    /**
     * Expects the triples that addMapMarker returned, so callers must keep that result to remove
     * the markers later.
     */
    fun removeMapMarker(markers: List<Triple<MapMarkerBean, Any?, Any?>>)

    // 清除地图标点
    fun clearMapMarker()


    //创建地图
    fun createMapView():View


    //地图缩放
    fun zoomTo(factor:Double)

    fun changeMapCenter(model:Int)



    fun mapType():String


    //生命周期管理
    fun onCreate(savedInstanceState: Bundle?, location:Location? = null, zoom:Double? = null )
    fun onResume()
    fun onPause()
    fun onDestroy()
    fun onStart()
    fun onStop()
    fun onSaveInstanceState(outState: Bundle?)

    companion object{
        const val LOCATION_MAP_CENTER = "map_center"

        const val MARKER_VEHICLE = "vehicle"
        const val MARKER_PHONE = "phone"

        // 地图默认中心点
        var defaultCenterLocation : Location = Location("default")


         // Returns a fully qualified class name. Any key other than "google" or "yandex",
         // including an empty one, falls back to the Here class.
         fun getSupportMapView(supportMapType: String):String{
            return when(supportMapType) {
                "google" ->
                    "com.bravobex.base.map.GoogleMapView"
                "yandex" -> {
                    "com.bravobex.base.map.YandexMapView"
                }
                else -> {
                    "com.bravobex.base.map.HereMapView"
                }
            }
        }
    }

}
