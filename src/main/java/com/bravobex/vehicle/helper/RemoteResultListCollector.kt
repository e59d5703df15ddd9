/*
 * Drops null remote-control results and hands each remaining one to
 * VeRemoteControlHelper.dealRemoteResult on the main dispatcher.
 */
package com.bravobex.vehicle.helper

import com.bravobex.vehiclecore.bean.RemoteResultConvertBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

val RemoteResultListCollector = object : FlowCollector<RemoteResultConvertBean?> {
    override suspend fun emit(value: RemoteResultConvertBean?) {
        // A null emission is skipped without switching dispatchers.
        value ?: return
        withContext(Dispatchers.Main) {
            VeRemoteControlHelper.dealRemoteResult(value)
        }
    }
}
