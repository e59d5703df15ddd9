/*
 * Suspends three seconds, then stops the fragment's pull-to-refresh indicator unconditionally; it
 * must run inside a coroutine.
 */
package com.bravobex.vehicle.ui.fragment

import kotlinx.coroutines.delay

class VehicleFragmentInitViewRefresh(private val fragment: VehicleFragment) {
    suspend fun run() {
        delay(3000L)
        fragment.binding.refreshLayout.finishRefresh()
    }
}
