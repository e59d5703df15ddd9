/*
 * Drops null command responses and reports each remaining one as a success to
 * VeRemoteControlHelper.
 */
package com.bravobex.vehicle.helper

import com.bravobex.vehiclecore.bean.SendCmdRespose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

val SendCmdBackCollector = object : FlowCollector<SendCmdRespose?> {
    override suspend fun emit(value: SendCmdRespose?) {
        value ?: return
        // The callback runs on the main dispatcher, and emit suspends until it finishes.
        withContext(Dispatchers.Main) {
            VeRemoteControlHelper.onSendCmdSuccess()
        }
    }
}
