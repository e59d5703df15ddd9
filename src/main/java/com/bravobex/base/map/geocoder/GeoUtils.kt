/*
 * Computes points on a sphere of radius EARTH_RADIUS km and builds a Yandex MapKit BoundingBox
 * around a location for local searches. getBoundingBox calls getDestinationPoint once per compass
 * direction and combines the results into corner points.
 */
package com.bravobex.base.map.geocoder

import android.location.Location
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object GeoUtils {
    private const val EARTH_RADIUS = 6371.0

    /**
     * 根据给定的经纬度、距离和方向计算目标位置的经纬度。
     *
     * @param centerLat 中心点纬度（Degree）
     * @param centerLng 中心点经度（Degree）
     * @param range 半径（km）
     * @param bearing 角度（degree）
     * @return 目标位置的经纬度 DoubleArray[lat, lng]
     */
    fun getDestinationPoint(centerLat: Double, centerLng: Double, range: Double, bearing: Double): DoubleArray {
        // Angular distance in radians; for example, 50 km gives 50 / 6371 ≈ 0.00785.
        val d = range / EARTH_RADIUS

        val lat1Rad = Math.toRadians(centerLat)
        val lng1Rad = Math.toRadians(centerLng)
        val bearingRad = Math.toRadians(bearing)

        // Great-circle destination formula; with bearing 180 the cos term is -1, so lat2 = lat1 -
        // d, about 0.45 degrees south for 50 km, and sin(bearing) ≈ 0 leaves the longitude almost
        // unchanged.
        val lat2Rad = asin(sin(lat1Rad) * cos(d) + cos(lat1Rad) * sin(d) * cos(bearingRad))
        val lng2Rad = lng1Rad + atan2(sin(bearingRad) * sin(d) * cos(lat1Rad), cos(d) - sin(lat1Rad) * sin(lat2Rad))

        val lat2 = Math.toDegrees(lat2Rad)
        val lng2 = Math.toDegrees(lng2Rad)

        return doubleArrayOf(lat2, lng2)
    }

    /**
     * 根据圆心点和半径获取边界框（西南角与东北角）
     * @param range 本地搜索半径（单位：km）
     * */
    fun getBoundingBox(location: Location, range: Double): BoundingBox {
        val northPoint = getDestinationPoint(location.latitude, location.longitude, range, 0.0)
        val eastPoint = getDestinationPoint(location.latitude, location.longitude, range, 90.0)
        val southPoint = getDestinationPoint(location.latitude, location.longitude, range, 180.0)
        val westPoint = getDestinationPoint(location.latitude, location.longitude, range, 270.0)

        // South latitude with west longitude gives the south-west corner, and north latitude with
        // east longitude gives the north-east corner.
        val bottomLeft  = Point(southPoint[0], westPoint[1])
        val bottomRight  = Point(northPoint[0], eastPoint[1])

        return BoundingBox(bottomLeft, bottomRight)
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val lat = 37.7749
        val lng = -122.4194
        val distance = 50.0 // 50 km
        val bearing = 180.0 // 向南

        val destination = getDestinationPoint(lat, lng, distance, bearing)

        println("起始点: ($lat, $lng)")
        println("向南${distance}km的点: (${destination[0]}, ${destination[1]})")
    }
}
