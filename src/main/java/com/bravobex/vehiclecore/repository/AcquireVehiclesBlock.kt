/*
 * Loads the vehicle list into the repository through insetAllVehicles, choosing between mock data
 * and a network fetch. In virtual vehicle mode it stores the mock vehicles and stops, either when
 * nobody is logged in or when the caller asks for that. Otherwise it collects the result flow of
 * acquireVehicles. A success that arrives after logout is dropped, mock data is preferred over
 * server data, and a non-empty server list clears virtualVehicleMode. On error it stores mock data
 * if there is any, and otherwise posts a status code to stateLiveData.
 */
package com.bravobex.vehiclecore.repository

import androidx.lifecycle.MutableLiveData

import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity

suspend fun VehicleRepository.acquireVehiclesBlock(
    createVirtualVehicleWhenVirtualVehicleMode: Boolean,
    stateLiveData: MutableLiveData<Int>?,
    sendFlowMsgWhenDataNotChange: Boolean,
) {
    //构造虚拟车辆实体
    if (VehicleRepository.isVirtualVehicleMode && (!userAccountService.hasLogin() || createVirtualVehicleWhenVirtualVehicleMode)) {
        // If mockData yields no list, the let block is skipped and execution falls through to the
        // network request even in virtual mode.
        VehicleCarInfoEntity.mockData()?.data?.let { vehicles ->
            if (sendFlowMsgWhenDataNotChange) vehicles.forEach {
                it.updateTime =
                    System.currentTimeMillis()
            }
            insetAllVehicles(vehicles)
            return
        }
    }
    //登录状态下重新请求列表
    baseFlowRequest({ NetService.getRetrofitService(VehicleApi::class.java).acquireVehicles() }, status = stateLiveData).collect {
        when (it) {
            is ResultBean.Success -> {
                if (!userAccountService.hasLogin()) {
                    // 时序错乱，查询结束时可能已经退出登录了
                    return@collect
                }
                // Only a non-empty server list leaves virtual mode; a null or empty list keeps the
                // flag as it was.
                if (!it.data.isNullOrEmpty()) {
                    VehicleRepository.isVirtualVehicleMode = false
                }
                //有模拟数据时优先使用模拟数据
                val vehicles = VehicleCarInfoEntity.mockData()?.data ?: it.data
                if (sendFlowMsgWhenDataNotChange) vehicles?.forEach {
                    it.updateTime =
                        System.currentTimeMillis()
                }
                // A null or empty list is still passed to insetAllVehicles before 4 is posted.
                insetAllVehicles(vehicles)
                if (vehicles.isNullOrEmpty()) {
                    stateLiveData?.postValue(4)
                }
            }
            is ResultBean.Error -> {
                LogUtils.eTag(VehicleRepository.TAG, it.exception.toString())
                //请求失败时使用模拟数据
                val vehicles = VehicleCarInfoEntity.mockData()?.data
                if (vehicles != null) {
                    if (sendFlowMsgWhenDataNotChange) vehicles.forEach {
                        it.updateTime =
                            System.currentTimeMillis()
                    }
                    insetAllVehicles(vehicles)
                    return@collect
                }
                // Any other error code, including a null one, posts 3 instead.
                if (it.exception.errorCode == "L00002"
                ) {
                    stateLiveData?.postValue(2)
                } else {
                    stateLiveData?.postValue(3)
                }
            }
        }
    }
}
