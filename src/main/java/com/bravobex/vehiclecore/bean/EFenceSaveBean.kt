/*
 * Gson maps a geofence to and from JSON with this class, and each property is bound to a fixed
 * key. Every field is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
package com.bravobex.vehiclecore.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EFenceSaveBean(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("coordinate")
    var coordinate: String? = null,
    @SerializedName("driveInTrigger")
    var driveInTrigger: Int? = null,
    @SerializedName("driveOutTrigger")
    var driveOutTrigger: Int? = null,
    @SerializedName("fenceId")
    var fenceId: String? = null,
    @SerializedName("fenceName")
    var fenceName: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("radius")
    var radius: Double? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("vin")
    var vin: String? = null
)
