/*
 * Turns each VF account result into one Boolean on vfRegisterGuideFlow. It is true only when the
 * queried car is the default vehicle and its account data is missing or not certified; every other
 * case emits false.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.net.bean.ResultBean
import com.bravobex.vehiclecore.bean.WFAccountBean
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import kotlinx.coroutines.flow.FlowCollector

class QueryVFAccountCollector(
    private val carInfoEntity: VehicleCarInfoEntity,
    private val repository: VehicleRepository,
) : FlowCollector<ResultBean<WFAccountBean?>> {

    override suspend fun emit(value: ResultBean<WFAccountBean?>) {
        when (value) {
            is ResultBean.Success -> {
                // A reply for any VIN other than the default vehicle's emits false, including when
                // defaultVehicle is null.
                if (carInfoEntity.vin != VehicleRepository.defaultVehicle?.vin) {
                    repository.vfRegisterGuideFlow.emit(false)
                    return
                }
                // Missing account data also shows the register guide
                val wfAccountBean = value.data
                if (wfAccountBean != null && !wfAccountBean.isNotCertified()) {
                    repository.vfRegisterGuideFlow.emit(false)
                    return
                }
                repository.vfRegisterGuideFlow.emit(true)
            }
            is ResultBean.Error -> repository.vfRegisterGuideFlow.emit(false)
        }
    }
}
