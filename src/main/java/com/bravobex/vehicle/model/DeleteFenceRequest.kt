/*
 * Calls the fence service's delete endpoint, wrapping vin and fenceId in a FenceDeleteDto while
 * also passing vin as a separate argument.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.FenceServiceApi
import com.bravobex.vehiclecore.bean.FenceDeleteDto

suspend fun deleteFenceRequest(vin:String,fenceId:String):BaseBean<Any> {
    val apiService = NetService.getRetrofitService(FenceServiceApi::class.java)
    return apiService.deleteFence(FenceDeleteDto(vin,fenceId),vin)
}
