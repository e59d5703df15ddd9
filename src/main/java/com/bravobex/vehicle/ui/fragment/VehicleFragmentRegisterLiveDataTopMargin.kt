/*
 * Resets the fragment's quick-control top margin to zero.
 */
package com.bravobex.vehicle.ui.fragment

class VehicleFragmentRegisterLiveDataTopMargin(private val fragment: VehicleFragment) {
    fun run() {
        fragment.setVehicleQuickControlMarginTop(animValue = 0f)
    }
}
