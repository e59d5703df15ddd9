/*
 * Queries the share records for a vin, passing that vin as both arguments of queryShareRecord, and
 * returns the raw BaseBean list.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.VehicleSharingApi
import com.bravobex.vehiclecore.bean.VehicleSharingResponse

suspend fun getVehicleShareListRequest(vin: String): BaseBean<List<VehicleSharingResponse>> {
    return NetService.getRetrofitService(
        VehicleSharingApi::class.java
    ).queryShareRecord(vin, vin)
}
