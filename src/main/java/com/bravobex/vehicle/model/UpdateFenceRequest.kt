/*
 * Saves changes to an existing fence by passing the FenceSaveDto and the vehicle VIN to the fence
 * service's updateFence call.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.FenceServiceApi
import com.bravobex.vehiclecore.bean.FenceSaveDto

class UpdateFenceRequest(private val dto: FenceSaveDto, private val vin: String) {
    suspend operator fun invoke(): BaseBean<Any> {
        val service = NetService.getRetrofitService(FenceServiceApi::class.java)
        return service.updateFence(dto, vin)
    }
}
