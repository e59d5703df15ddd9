/*
 * Requests the Tbox status for one vehicle from VehicleApi.findStatus, passing the VIN in two
 * argument positions; errors propagate to the caller.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.bean.Tbox
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity

suspend fun findStatusRequest(vehicle: VehicleCarInfoEntity): BaseBean<Tbox> {
    return NetService.getRetrofitService(VehicleApi::class.java)
        .findStatus(vehicle.imsi ?: "", vehicle.vin, vehicle.vin)
}
