/*
 * Builds and sends the request that adds an Address as a map favourite: it reads the place id,
 * coordinates and address text from the Address, packs them into a MapFavoriteAddDto and returns
 * the server's BaseBean unchanged.
 */
package com.bravobex.vehicle.model

import android.location.Address
import com.bravobex.base.map.geocoder.getAddressText
import com.bravobex.base.map.geocoder.placeId
import com.bravobex.base.map.geocoder.title
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.VehicleMapApi
import com.bravobex.vehiclecore.bean.MapFavoriteAddDto
import com.bravobex.vehiclecore.repository.VehicleRepository

suspend fun addMapFavoritePoiRequest(address:Address):BaseBean<String>?{
    val api = NetService.getRetrofitService(VehicleMapApi::class.java)
    val poiId = address.placeId
    // Prefer the POI title when the capability is supported and a title exists
    val poiName = if (VehicleRepository.isSupportCapability("1-14") && address.title.isNotEmpty()) {
        address.title
    } else {
        // In this fallback case poiName and poiExtInfo carry the same address text.
        address.getAddressText()
    }
    val poiExtInfo = address.getAddressText()
    // Coordinates are sent as their Double string form, e.g. 39.9 becomes "39.9".
    val poiLatitude = address.latitude.toString()
    val poiLongitude = address.longitude.toString()
    // The DTO takes longitude before latitude, so keep this order if the arguments change.
    val dto = MapFavoriteAddDto(poiId, poiName, poiLongitude, poiLatitude, poiExtInfo)
    return api.addMapFavorite(dto)
}
