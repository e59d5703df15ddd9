/*
 * Fetches the electronic fence list for one vehicle by building the fence service through
 * NetService and calling selectFence with its VIN.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.FenceServiceApi
import com.bravobex.vehiclecore.bean.EFenceBean

class QueryEFenceListRequest(private val vin: String) {
    suspend operator fun invoke(): BaseBean<List<EFenceBean>> {
        val service = NetService.getRetrofitService(FenceServiceApi::class.java)
        return service.selectFence(vin, vin)
    }
}
