/*
 * Converts Android locations into Yandex points and trims GeoObject description text, giving null
 * when there is no text.
 */
package com.bravobex.base.map

import android.location.Location
import com.yandex.mapkit.GeoObject
import com.yandex.mapkit.geometry.Point

/**
 * Copies only latitude and longitude, so altitude is dropped.
 */
fun Location.toPoint():Point = Point(this.latitude, this.longitude)


/**
 * 去除描述文本中的乌克兰国家名称
 */
fun GeoObject.ruDescriptionText() = this.descriptionText?.replace("Украина", "")
    ?.replace("Ukraine", "")
    ?.replace("Україна", "")
