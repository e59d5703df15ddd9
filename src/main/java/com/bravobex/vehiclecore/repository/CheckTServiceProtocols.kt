/*
 * Checks service protocols for one vehicle's VIN and reports the outcome on
 * checkTServiceProtocolsFlow. A success is forwarded only while a user is logged in and the VIN
 * still matches the default vehicle. It is paired with the default vehicle's userAgreementVersion.
 * A VIN mismatch, null data or an error result emits null, while a logged-out user gets no
 * emission at all. Thrown exceptions are logged and returned as a failed Result, but handled error
 * results still return success.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.UserAuthApi
import com.bravobex.vehiclecore.bean.CheckProtocolsBean
import com.bravobex.vehiclecore.bean.ServiceProtocolsBean
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity

/**
 * 请求车云端协议
 */
suspend fun VehicleRepository.checkTServiceProtocols(protocolsBean: CheckProtocolsBean, entity: VehicleCarInfoEntity): Result<Unit> {
    // runCatching turns exceptions from the request, from handlerErrorResult or from emit into a
    // failed Result instead of propagating them.
    return runCatching {
        //如果当前车已不是默认车，放弃更新，
        NetService.getRetrofitService(UserAuthApi::class.java).checkUserProtocols(protocolsBean, entity.vin).handlerErrorResult()
            .let {
                when (it) {
                    is ResultBean.Success -> {
                        if (userAccountService.hasLogin()) {
                            // The default vehicle can change while the request is in flight, so
                            // the VIN is compared only after the response arrives.
                            var tboxUpdateProtocol = if (entity.vin == VehicleRepository.defaultVehicle?.vin) {
                                it.data
                            } else null
                            if (tboxUpdateProtocol != null) {
                                checkTServiceProtocolsFlow.emit(
                                    ServiceProtocolsBean(tboxUpdateProtocol,
                                        VehicleRepository.defaultVehicle?.userAgreementVersion)
                                )
                            } else {
                                checkTServiceProtocolsFlow.emit(null)
                            }
                        }

                    }
                    is ResultBean.Error -> {
                        LogUtils.eTag(VehicleRepository.TAG, it.exception.toString())
                        checkTServiceProtocolsFlow.emit(null)
                    }
                }
            }
    }.onFailure {
        LogUtils.eTag(VehicleRepository.TAG, "checkTServiceProtocols", it)
    }
}
