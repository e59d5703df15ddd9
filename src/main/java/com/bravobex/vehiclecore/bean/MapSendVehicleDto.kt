/*
 * Groups an address, coordinates, vin, name and poiType; every field defaults to null, so callers
 * set only the known ones.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class MapSendVehicleDto(
    val address: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val vin: String? = null,
    val name: String? = null,
    val poiType: String? = null,) : Serializable
