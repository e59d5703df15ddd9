/*
 * Shows the IOV-expired dialog whenever the protocol check, called with isShowDialog false,
 * returns true.
 */
package com.bravobex.vehicle.ui.fragment

import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.ui.dialog.DialogExtension

class VehicleFragmentRegisterLiveDataIov(private val fragment: VehicleFragment) {
    fun run(flag: Boolean?) {
        if (VeRemoteControlHelper.checkIsLatestProtocols(autoCheckShow = false)) {
            DialogExtension.showIOVExpiredDialog(activity = fragment.requireActivity())
        }
    }
}
