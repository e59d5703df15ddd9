/*
 * Models a saved map point that can be serialized and parcelled, and measures the straight-line
 * distance to it from another location by building a Location from its own coordinates.
 */
package com.bravobex.vehiclecore.bean

import android.location.Location
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.bravobex.base.extension.valid
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 地图收藏点
 */
@Serializable
@Parcelize
data class MapFavorite(
    @SerializedName("address") var address: String?,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("latitude") var latitude: Double?,
    @SerializedName("longitude") var longitude: Double?,
    @SerializedName("name") var name: String?,
    @SerializedName("uid") var uid: String?,
    var favorite: Boolean? = true//是否收藏
) : Parcelable {

    /**
     * Returns the distance in metres from the given location to this point, or null when the
     * location is null or fails valid().
     */
    fun distanceVehicle(location: Location?): Float? {
        return if (location != null && location.valid()) {
            location.distanceTo(getLocation())
        } else {
            null
        }
    }


    fun getLocation(): Location {
        return Location("").apply {
            // A missing coordinate becomes 0.0, so a point with no latitude or longitude still
            // yields a distance, measured to 0,0.
            setLatitude(this@MapFavorite.latitude ?: 0.0)
            setLongitude(this@MapFavorite.longitude ?: 0.0)
        }
    }
}
