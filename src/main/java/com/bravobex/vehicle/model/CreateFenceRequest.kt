/*
 * Sends a FenceSaveDto for the given vin to the fence service's save endpoint and returns the raw
 * BaseBean response.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.FenceServiceApi
import com.bravobex.vehiclecore.bean.FenceSaveDto

suspend fun createFenceRequest(data: FenceSaveDto, vin: String): BaseBean<Any> {
    val apiService = NetService.getRetrofitService(FenceServiceApi::class.java)
    return apiService.saveFence(data,vin)
}
