/*
 * Tells the command repository that remote control has completed unsuccessfully, passing
 * controlResult false and isComplete true.
 */
package com.bravobex.vehicle.ui.fragment

import com.bravobex.vehiclecore.repository.VehicleCmdRepository

class VehicleFragmentOnBackPressedNotify {
    suspend fun run() {
        VehicleCmdRepository.getInstance().notifyRemoteControlStatus(controlResult = false, isComplete = true)
    }
}
