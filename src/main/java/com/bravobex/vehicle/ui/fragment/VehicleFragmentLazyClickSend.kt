/*
 * Emits value on the shared flow stored under key in FlowHelper.hashMap, first waiting delayMillis
 * when it is non-null. A default MutableSharedFlow keeps no replay, so the value is lost if
 * nothing is collecting.
 */
package com.bravobex.vehicle.ui.fragment

import com.bravobex.base.flow.FlowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

class VehicleFragmentLazyClickSend(private val delayMillis: Long?, private val key: String, private val value: Any?) {
    suspend fun run() {
        delayMillis?.let { delay(it) }
        // The shared flow for the key is created on first use
        (FlowHelper.hashMap.getOrPut(key) { MutableSharedFlow<Any?>() } as MutableSharedFlow<Any?>).emit(value)
    }
}
