/*
 * Describes one marker to place on the map: its position, plus an optional icon, anchor and
 * surrounding circle.
 */
package com.bravobex.base.map

import android.location.Location

data class MapMarkerBean(
    //定位位置
    val location: Location,
    //标点图标资源id
    val drawableId: Int? = null,
    //锚点
    val anchor: MapAnchor? = null,
    //标点周围的圆
    val mapMarkerCircle: MapMarkerCircle? = null,
)
