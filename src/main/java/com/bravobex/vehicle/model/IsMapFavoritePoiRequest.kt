/*
 * Asks the map API whether a POI id is already a favourite, returning the BaseBean response as is.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.VehicleMapApi
import com.bravobex.vehiclecore.bean.MapFavoriteExistsBean

suspend fun isMapFavoritePoiRequest(poiId: String):BaseBean<MapFavoriteExistsBean>?{
    return NetService.getRetrofitService(VehicleMapApi::class.java).isMapFavorite(poiId)
}
