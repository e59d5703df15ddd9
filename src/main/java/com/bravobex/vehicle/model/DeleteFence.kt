/*
 * Deletes a fence of the default vehicle by running deleteFenceRequest through baseFlowRequest and
 * passing its results to DeleteFenceCollector.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.EFenceBean
import com.bravobex.vehiclecore.repository.VehicleRepository

suspend fun deleteFence(model: VehicleMapViewModel, eFenceBean: EFenceBean) {
    val vin = VehicleRepository.defaultVehicle?.vin
    val id = eFenceBean.id
    LogUtils.iTag(model.TAG, "deleteFence vin: $vin , fenceId  $id")
    // Logged first so a missing vin or id shows up; then nothing is sent or posted.
    if (vin == null || id == null) return
    baseFlowRequest({
        deleteFenceRequest(vin, id)
    }).collect(DeleteFenceCollector(model))
}
