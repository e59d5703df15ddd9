/*
 * Runs the VF account query for one car through baseFlowRequest, letting QueryVFAccountCollector
 * set vfRegisterGuideFlow. Any thrown failure emits false, so the guide stays hidden, and is
 * logged.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity

class QueryVFAccountAction(private val carInfoEntity: VehicleCarInfoEntity,
                           private val repository: VehicleRepository) {

    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            baseFlowRequest(QueryVFAccountRequest(carInfoEntity))
                .collect(QueryVFAccountCollector(carInfoEntity, repository))
        }.onFailure {
            repository.vfRegisterGuideFlow.emit(false)
            LogUtils.eTag(VehicleRepository.TAG, "queryVFAccount", it)
        }
    }
}
