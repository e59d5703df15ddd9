/*
 * Styles the circle drawn around a marker, in metres and pixels.
 */
package com.bravobex.base.map

data class MapMarkerCircle(
    //圆填充颜色
    val color: Int,
    //半径,单位米
    val radiusInMeters: Double,
    //描边颜色
    val strokeColor: Int,
    //描边宽度,单位像素
    val strokeWithInPx: Double,
)
