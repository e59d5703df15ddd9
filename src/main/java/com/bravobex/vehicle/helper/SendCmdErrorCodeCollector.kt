/*
 * Drops null server exceptions and passes each remaining one to
 * VeRemoteControlHelper.onSendCmdError.
 */
package com.bravobex.vehicle.helper

import com.bravobex.base.net.ServerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

val SendCmdErrorCodeCollector = object : FlowCollector<ServerException?> {
    override suspend fun emit(value: ServerException?) {
        value ?: return
        // The handler runs on the main dispatcher, and emit waits for it to return.
        withContext(Dispatchers.Main) {
            VeRemoteControlHelper.onSendCmdError(value)
        }
    }
}
