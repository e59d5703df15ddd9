/*
 * Fetches the basic-info record for one vehicle and writes it to vehicleBasicsInfoDao. In
 * virtual-vehicle mode, or after an error result or exception, it stores the mock record instead,
 * stamped with the requested vin and the current time. Server data is stored only for a logged-in
 * user and the default vehicle.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.findVehicleBasicsInfo(
    vin: String,
    flag: Boolean,
    repo: VehicleRepository
) {
    // Virtual mode skips the network only when mock data exists; if mockData() yields null, the
    // real request still runs.
    if (VehicleRepository.isVirtualVehicleMode) {
        val testData = VehicleBasicsInfoEntity.mockData()?.data
        if (testData != null) {
            testData.apply {
                this.vin = vin
                updateTime = System.currentTimeMillis()
            }
            repo.vehicleBasicsInfoDao.insert(testData)
            return
        }
    }
    // The request runs as a Deferred in the bgDispatcher scope and is never awaited, so this
    // function returns before any insert.
    VehicleBaseRepository.bgDispatcher.async {
        runCatching {
            val api = NetService.getRetrofitService(VehicleApi::class.java)
            when (val r = api.vehicleBasicsInfo(vin, flag).handlerErrorResult()) {
                is ResultBean.Success -> {
                    if (userAccountService.hasLogin()){
                        // A non-null mock record takes precedence over the server payload, which
                        // may be null.
                        var entity: VehicleBasicsInfoEntity? =
                            VehicleBasicsInfoEntity.mockData()?.data ?: r.data
                        if (entity != null) {
                            // Only stored when it belongs to the current default vehicle
                            if (vin == VehicleRepository.defaultVehicle?.vin) {
                                entity.apply {
                                    this.vin = vin
                                    updateTime = System.currentTimeMillis()
                                }
                            } else {
                                // A result for a vin other than the default is dropped: asking for
                                // B while the default is A inserts nothing.
                                entity = null
                            }
                            if (entity != null) {
                                repo.vehicleBasicsInfoDao.insert(entity)
                            }
                        }
                    }

                }
                is ResultBean.Error -> {
                    LogUtils.eTag(VehicleRepository.TAG,r.exception.toString())
                    val testData = VehicleBasicsInfoEntity.mockData()?.data
                    if (testData != null){
                        testData.apply {
                            this.vin = vin
                            updateTime = System.currentTimeMillis()
                        }
                        repo.vehicleBasicsInfoDao.insert(testData)
                    }
                }
            }
        }.onFailure {
            // An exception thrown anywhere in the block, including the insert, gets the same mock
            // fallback as an Error result.
            LogUtils.eTag(VehicleRepository.TAG, "findVehicleBasicsInfo", it)
            val testData = VehicleBasicsInfoEntity.mockData()?.data
            if (testData != null){
                testData.apply {
                    this.vin = vin
                    updateTime = System.currentTimeMillis()
                }
                repo.vehicleBasicsInfoDao.insert(testData)
            }
        }
    }
}
