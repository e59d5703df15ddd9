/*
 * Sends a fence update for the default vehicle. It builds a FenceSaveDto from the fence, wraps it
 * with the VIN in UpdateFenceRequest, runs that through baseFlowRequest, and
 * passes each result to UpdateFenceCollector.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.EFenceBean
import com.bravobex.vehiclecore.bean.FenceSaveDto
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleMapViewModelUpdateFence(
    private val eFenceBean: EFenceBean,
    private val model: VehicleMapViewModel,
    private val closeOrOpen:Boolean?
) {
    suspend operator fun invoke() {
        val vin = VehicleRepository.defaultVehicle?.vin
        LogUtils.iTag(model.TAG,"updateFence vin: ${vin} fenceId: ${eFenceBean.id} , ${eFenceBean.valid}")
        // With no default VIN nothing is sent, but the log line above still records the attempt.
        vin ?: return
        // A null closeOrOpen counts as open, so the status field is 0 only when it is explicitly
        // false.
        val fenceSaveDto = FenceSaveDto(
            VehicleRepository.defaultVehicle?.vin,
            eFenceBean.id,
            eFenceBean.name, eFenceBean.lon, eFenceBean.lat, eFenceBean.address, eFenceBean.radius.toDouble(),
            if (closeOrOpen == null || closeOrOpen == true) 1 else 0,
            1, 1
        )
        val updateFence =
            UpdateFenceRequest(fenceSaveDto, vin)
        val request = baseFlowRequest(
            request = { updateFence() },
        )
        request.collect(
            UpdateFenceCollector(closeOrOpen, eFenceBean, model)
        )
    }
}
