/*
 * Collects remote-command results and reacts only to cmdName "1-1-28". For that command it applies
 * the result to the current one-button bean and then redraws the sundry-control view from the
 * repository's latest status and basic info.
 */
package com.bravobex.vehicle.ui.fragment

import com.bravobex.vehicle.ui.adapter.handleComfortRemoteControlResult
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.repository.VehicleRepository

import kotlinx.coroutines.flow.FlowCollector

class VehicleFragmentRegisterLiveDataComfortResult(private val fragment: VehicleFragment) : FlowCollector<RemoteConvertBean?> {
    override suspend fun emit(value: RemoteConvertBean?) {
        // Null results and every other command are ignored.
        if (value != null && value.cmdName == "1-1-28") {
            fragment.compoundViewModel.oneButtonBeanDetailLiveData.value?.let { detail ->
                detail.oneButtonBean?.let { bean ->
                    bean.handleComfortRemoteControlResult(value, value)
                }
                // Runs whenever one-button detail exists, even if its oneButtonBean is null, so
                // the redraw does not depend on the handler call.
                fragment.binding.vehicleSundryControl.setVehicleStatus(
                    VehicleRepository.vehicleStatusEntity, VehicleRepository.vehicleBasicsInfo,
                    fragment.vehicleFragmentViewModel, fragment.compoundViewModel
                )
            }
        }
    }
}
