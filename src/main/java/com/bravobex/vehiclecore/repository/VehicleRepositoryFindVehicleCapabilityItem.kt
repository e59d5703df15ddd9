/*
 * Fetches the capability record for a vehicle and ownership value, then writes it to
 * vehicleCapabilityDao. Virtual-vehicle mode, an Error result or a thrown exception all lead to
 * storing the mock record, tagged with the requested vin and the current time. A real result is
 * kept only for a logged-in user whose default vehicle has that vin.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.findVehicleCapabilityItem(
    vin: String,
    ownership: Int,
    repo: VehicleRepository
) {
    // The early return happens only when mock data is present; a null mockData() falls through to
    // the network call.
    if (VehicleRepository.isVirtualVehicleMode){
        val testData = VehicleCapabilityEntity.mockData()?.data
        if (testData != null){
            testData.apply {
                this.vin = vin
                updateTime = System.currentTimeMillis()
            }
            repo.vehicleCapabilityDao.insert(testData)
            return
        }
    }
    // async starts the work in the bgDispatcher scope, and the Deferred is discarded, so callers
    // cannot wait for the insert or see its failure.
    VehicleBaseRepository.bgDispatcher.async {
        runCatching {
            val api = NetService.getRetrofitService(VehicleApi::class.java)
            // ownership is forwarded unchanged to the API; handlerErrorResult maps the response to
            // Success or Error.
            when (val r = api.findVehicleCapabilityItem(vin, ownership).handlerErrorResult()) {
                is ResultBean.Success -> {
                    // Logs the requested vin beside the default vin, the two values compared in
                    // the storage check below.
                    LogUtils.iTag(VehicleRepository.TAG,"findVehicleCapabilityItem $vin  ${VehicleRepository.defaultVehicle?.vin}")
                    if (userAccountService.hasLogin()){
                        // Whenever mockData() returns a record it replaces the server data;
                        // otherwise r.data is used, and a null payload stores nothing.
                        var entity: VehicleCapabilityEntity? =
                            VehicleCapabilityEntity.mockData()?.data ?: r.data

                        if (entity != null) {
                            // Only stored when it belongs to the current default vehicle
                            if (vin == VehicleRepository.defaultVehicle?.vin) {
                                entity.apply {
                                    this.vin = vin
                                    updateTime = System.currentTimeMillis()
                                }
                            } else {
                                // Clearing the entity turns a result for a non-default vehicle
                                // into a no-op, e.g. vin B with default A writes no row.
                                entity = null
                            }
                            if (entity != null) {
                                repo.vehicleCapabilityDao.insert(entity)
                            }
                        }
                    }

                }
                is ResultBean.Error -> {
                    LogUtils.eTag(VehicleRepository.TAG,r.exception.toString())
                    val testData = VehicleCapabilityEntity.mockData()?.data
                    if (testData != null){
                        testData.apply {
                            this.vin = vin
                            updateTime = System.currentTimeMillis()
                        }
                        repo.vehicleCapabilityDao.insert(testData)
                    }
                }
            }
        }.onFailure {
            // This catches failures from the service lookup, request or DAO insert, then
            // applies the mock fallback.
            LogUtils.eTag(VehicleRepository.TAG, "findVehicleCapabilityItem", it)
            val testData = VehicleCapabilityEntity.mockData()?.data
            if (testData != null){
                testData.apply {
                    this.vin = vin
                    updateTime = System.currentTimeMillis()
                }
                repo.vehicleCapabilityDao.insert(testData)
            }
        }
    }
}
