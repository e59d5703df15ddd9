/*
 * Deletes a saved map favorite on the server by converting the address's id to a string and
 * wrapping it in MapFavoriteDeleteDto.
 */
package com.bravobex.vehicle.model

import android.location.Address

import com.bravobex.base.map.geocoder.id
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.VehicleMapApi
import com.bravobex.vehiclecore.bean.MapFavoriteDeleteDto

class RemoveMapFavoritePoiRequest(
    private val address: Address
) {
    suspend operator fun invoke(): BaseBean<Any?>? {
        val service = NetService.getRetrofitService(VehicleMapApi::class.java)
        val favoriteDeleteDto = MapFavoriteDeleteDto(address.id.toString())
        return service.deleteMapFavorite(favoriteDeleteDto)
    }
}
