/*
 * Maps a subscription-status result onto iovHasExpiredFlow. The result is true or false for the
 * current default vehicle, and null on error.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.net.bean.ResultBean
import com.bravobex.vehiclecore.bean.ServiceExpBean
import kotlinx.coroutines.flow.FlowCollector

class ServiceExpCollector<T>(
    private val vin: String,
    private val repository: VehicleRepository,
) : FlowCollector<ResultBean<ServiceExpBean>> {

    override suspend fun emit(value: ResultBean<ServiceExpBean>) {
        when (value) {
            is ResultBean.Success<ServiceExpBean> -> {
                when {
                    // A reply for a VIN that is no longer the default vehicle emits null instead
                    // of a status.
                    VehicleRepository.defaultVehicle?.vin == vin -> {
                        // Only the exact string EXPIRED yields true. Missing data or a missing
                        // status yields false.
                        repository.iovHasExpiredFlow.emit(value.data?.serviceStatus == "EXPIRED")
                    }
                    else -> repository.iovHasExpiredFlow.emit(null)
                }
            }
            is ResultBean.Error -> {
                repository.iovHasExpiredFlow.emit(null)
            }
        }
    }
}
