/*
 * Waits 350 ms, then calls showRemoteBean("1-1-22") on the top MultiRemoteControlDialog. If there
 * is no dialog, or the coroutine is cancelled, nothing happens.
 */
package com.bravobex.vehicle.helper

import com.bravobex.vehicle.ui.dialog.MultiRemoteControlDialog
import kotlinx.coroutines.delay

suspend fun handleTimeExecutingFollowUp() {
    delay(350)
    MultiRemoteControlDialog.getTopInstance()?.showRemoteBean("1-1-22")
}
