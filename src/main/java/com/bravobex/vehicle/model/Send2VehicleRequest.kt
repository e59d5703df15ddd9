/*
 * Sends an address to the default vehicle. It gathers the text, coordinates, title and POI type
 * from the Address, adds the default vehicle's VIN, and posts the MapSendVehicleDto through the
 * head-unit service.
 */
package com.bravobex.vehicle.model

import android.location.Address

import com.bravobex.base.map.geocoder.getAddressText
import com.bravobex.base.map.geocoder.poiType
import com.bravobex.base.map.geocoder.title
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.HuServiceApi
import com.bravobex.vehiclecore.bean.MapSendVehicleDto
import com.bravobex.vehiclecore.repository.VehicleRepository

class Send2VehicleRequest(private val address: Address){
    suspend operator fun invoke(): BaseBean<Any?>? {
        val service = NetService.getRetrofitService(HuServiceApi::class.java)
        // If there is no default vehicle, the DTO gets a null VIN.
        val default  = VehicleRepository.defaultVehicle
        val sendVehicleDto = MapSendVehicleDto(
            address.getAddressText(),
            address.latitude,
            address.longitude,
            default?.vin,
            address.title,
            address.poiType
        )
       return service.send2Vehicle(sendVehicleDto)
    }
}
