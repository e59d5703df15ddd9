/*
 * Waits 500 ms, then reruns the fragment's view switch with the remote-control switch check
 * enabled.
 */
package com.bravobex.vehicle.ui.fragment

import kotlinx.coroutines.delay

class VehicleFragmentRegisterLiveDataDelay(private val fragment: VehicleFragment) {
    suspend fun run() {
        delay(500L)
        fragment.runViewSwitch(hasUpdate = true)
    }
}
