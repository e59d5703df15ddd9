/*
 * Sends a vehicle info update request through the VehicleApi Retrofit service and returns the raw
 * BaseBean response for baseFlowRequest in EditVehicleInfoAction to wrap.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.bean.CarInfoUpdateRequest

internal class EditVehicleInfoCall(
    private val req: CarInfoUpdateRequest
) {
    suspend operator fun invoke(): BaseBean<Any> {
        return NetService.getRetrofitService(VehicleApi::class.java)
            .editVehicleInfo(req)
    }
}
