/*
 * Asks the head-unit service whether the car's VIN supports sending to the vehicle, and stores the
 * answer in sendPoi2VehicleEnableFlow. A Success writes its data, and an Error writes null and
 * logs. Thrown exceptions are caught by runCatching, logged, and returned as a failed Result.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.HuServiceApi
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import retrofit2.HttpException

class QuerySupportSendToVehicleAction(
    private val newCar: VehicleCarInfoEntity,
    private val repository: VehicleRepository,
) {

    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            val service = NetService.getRetrofitService(HuServiceApi::class.java)
            // Only the two ResultBean cases are handled, so every reply that gets through the call
            // overwrites the flow.
            when(val bean = service.isSendVehicle(newCar.vin).handlerErrorResult())   {
                is ResultBean.Success -> {
                    repository.sendPoi2VehicleEnableFlow.value = bean.data
                }
                is ResultBean.Error -> {
                    repository.sendPoi2VehicleEnableFlow.value = null
                    LogUtils.eTag(VehicleRepository.TAG, bean.exception.toString())
                }
            }
        }.onFailure {
            // Other HTTP codes and non-HTTP failures leave the flow's current value unchanged.
            // Only a 404 writes to it here.
            if (it is HttpException){
                // A 404 response still enables sending to the vehicle
                if (it.code() == 404){
                    repository.sendPoi2VehicleEnableFlow.value = true
                }
                it.message
            }
            LogUtils.eTag(VehicleRepository.TAG, "querySupportSendToVehicle", it)
        }
    }
}
