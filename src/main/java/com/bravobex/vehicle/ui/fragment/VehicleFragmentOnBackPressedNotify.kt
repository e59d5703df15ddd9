/*
 * Tells the command repository that remote control has completed unsuccessfully, passing
 * isExecute false and isSuccess false.
 */
package com.bravobex.vehicle.ui.fragment

import com.bravobex.vehiclecore.repository.VehicleCmdRepository

class VehicleFragmentOnBackPressedNotify {
    suspend fun run() {
        VehicleCmdRepository.instance.notifyRemoteControlStatus(isExecute = false, isSuccess = false)
    }
}
