/*
 * Runs the service-expiry query for one VIN through baseFlowRequest and QueryServiceExpCollector,
 * returning a Result. Any thrown failure pushes null into iovHasExpiredFlow and is logged.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.utils.blankj.LogUtils

class QueryServiceExpAction(
    private val vin: String,
    private val repository: VehicleRepository) {

    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            baseFlowRequest({ queryServiceExpCall(vin) })
                .collect(ServiceExpCollector<Any>(vin, repository))
        }.onFailure {
            repository.iovHasExpiredFlow.emit(null)
            LogUtils.eTag(VehicleRepository.TAG, "queryServiceExp", it)
        }
    }

}
