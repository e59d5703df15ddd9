/*
 * Fetches a vehicle's capability tree for a VIN and user role from the VehicleApi Retrofit service
 * and returns the BaseBean that wraps a VehicleCapabilityEntity.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity

internal class FindVehicleItemCall(
    private val vin: String,
    private val userRole: Int
) {
    suspend operator fun invoke(): BaseBean<VehicleCapabilityEntity> {
        return NetService.getRetrofitService(VehicleApi::class.java)
            .findVehicleCapabilityItem(vin, userRole)
    }
}
