/*
 * Collects VIN emissions and may show the vehicle insulation dialog for command "1-1-1". All gates
 * must pass in order: a default vehicle exists, capability "1-1-1-1" is supported, the emitted VIN
 * equals the default vehicle's VIN, and the protocol check succeeds.
 */
package com.bravobex.vehicle.ui.fragment

import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehiclecore.repository.VehicleRepository

import kotlinx.coroutines.flow.FlowCollector

class VehicleFragmentRegisterLiveDataVin(private val fragment: VehicleFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        VehicleRepository.defaultVehicle?.let { vehicle ->
            if (VehicleRepository.isSupportCapability("1-1-1-1") && vehicle.vin == value) {
                // requireActivity throws if the fragment is not attached when a VIN arrives.
                if (VeRemoteControlHelper.checkIsLatestProtocols(fragment.requireActivity())) {
                    DialogExtension.showVehicleInsulationDialog(
                        cmd = "1-1-1", vin = vehicle.vin,
                        value = vehicle.newVin, activity = fragment.requireActivity()
                    )
                }
            }
        }
    }
}
