/*
 * The point of a marker icon that sits on the marker's location, as fractions of the icon's width
 * and height: (0.5, 1.0) is the middle of the bottom edge.
 */
package com.bravobex.base.map

data class MapAnchor(
    val x: Double,
    val y: Double,
)
