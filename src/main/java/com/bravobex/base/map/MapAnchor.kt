/*
 * The point of a marker's icon that sits on the marker's position, as fractions of the icon's
 * width and height: (0.5, 1.0) is the bottom centre.
 */
package com.bravobex.base.map

data class MapAnchor(
    //横向比例
    val x: Double,
    //纵向比例
    val y: Double,
)
