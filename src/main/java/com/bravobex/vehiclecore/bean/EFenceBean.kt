/*
 * Holds one circular geofence (centre, radius and a validity flag as text) and derives an active
 * flag and an Android Location from those fields.
 */
package com.bravobex.vehiclecore.bean

import android.location.Location
import java.io.Serializable

data class EFenceBean(
    var id: String?,
    var name: String? = "",
    var lon: Double = 0.0,
    var lat: Double = 0.0,
    var address: String? = "",
    var radius: Int,
    var valid: String?
) : Serializable {
    val isActiveStatus: Boolean
        get() {
            // Only the exact string "1" counts as active; null or any other value gives false.
            return valid == "1"
        }

    val location: Location
        get() {
            // A new Location with an empty provider is built on every read, so it always reflects
            // the current lat and lon.
            val location = Location("");
            location.latitude = lat;
            location.longitude = lon;
            return location;
        }
}
