/*
 * Loads a vehicle's last known status and pushes it into the shared vehicle state, reporting
 * whether the check counts as done. In virtual mode, a cached status or mock data ends the check
 * early. Otherwise only the default vehicle is queried. A successful reply is cached on the
 * repository and converted with transCarStatus, and it can start MQTT. Errors and exceptions fall
 * back to mock data when it exists.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.bean.CarStatusInfoBean
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.helper.VehicleMqttHelper

internal class LastStatusCheck(private val vehicle: VehicleCarInfoEntity, private val repository: VehicleRepository) {

    /**
     * Returns false only when there is no default vehicle or this vehicle is not it; every other
     * path, including a failed request, returns true.
     */
    suspend operator fun invoke(): Boolean {
        if (VehicleRepository.isVirtualVehicleMode){
            if(VehicleRepository.vehicleStatusEntity != null && !VehicleRepository.vehicleStatusEntity?.vin.isNullOrEmpty()){//如果有缓存不走接口，直接走真车流程
                return true
            }else{
                // Without mock data the default vehicle check below still runs
                CarStatusInfoBean.mockData()?.data?.let {
                    it.transCarStatus(vehicle.vin, false)
                    return true
                }
            }
        }
        //非默认车不走接口
        if (VehicleRepository.defaultVehicle == null) return false
        if (vehicle.vin != VehicleRepository.defaultVehicle?.vin) return false
        runCatching {
            // Cancels any pending request on the same path before a new one is issued.
            NetService.cancel("app-api/api/v1.0/vehicle/getLastStatus")
            LogUtils.wTag(VehicleRepository.TAG, "getLastStatus: ${vehicle.vin}")
            val result = NetService.getRetrofitService(VehicleApi::class.java)
                .getLastStatus(
                    featureConfig.apiGetlaststatus,
                    vehicle.vin,
                    vehicle.vin,
                    "",
                    vehicle.modelId ?: ""
                )
                .handlerErrorResult()
            when (result) {
                is ResultBean.Success -> {
                    if (userAccountService.hasLogin())run{
                        // Mock data, when present, takes precedence over the server reply, so the
                        // mock status is what gets cached and converted.
                        val context = CarStatusInfoBean.mockData()?.data ?: result.data

                        if (context == null) return true
                        // The default vehicle can change while the request is suspended; then
                        // nothing is cached and control reaches the final return true.
                        if (vehicle.vin != VehicleRepository.defaultVehicle?.vin) return@run
                        //缓存
                        repository.apiCarStatusInfoBean = context
                        context.transCarStatus(vehicle.vin,false)
                        // MQTT is started only when the helper reports it is needed; the early
                        // return gives the same result as the final one.
                        if (VehicleMqttHelper.needStartMqttConnect(vehicle.vin)) {
                            LogUtils.iTag("mqtt", "未连接mqtt，开始连接")
                            repository.startMqtt(vehicle)
                            return true
                        }
                    }
                }

                is ResultBean.Error -> {
                    LogUtils.eTag(VehicleRepository.TAG, result.exception.toString())
                    // The run block executes whenever the mock chain yields null, as it does with
                    // no mock data; only error code 510009 triggers reacquiring the vehicle list.
                    CarStatusInfoBean.mockData()?.data?.transCarStatus(vehicle.vin, false) ?: run {
                      if(result.exception.errorCode=="510009"){
                          repository.acquireVehicles(null, true)
                      }
                    }
                }
            }
        }.onFailure {
            // Any exception thrown inside the block, including one from the request, is logged and
            // mock data is applied if present.
            LogUtils.eTag(VehicleRepository.TAG, "getLastStatus", it)
            CarStatusInfoBean.mockData()?.data?.transCarStatus(vehicle.vin, false)
        }
        return true
    }

}
