/*
 * Publishes a value to the keyed state flow after an optional millisecond delay. State flows skip
 * equal values, so emitting null to a new flow changes nothing.
 */
package com.bravobex.app.ui

import com.bravobex.base.flow.StateFlowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun sendSelectedTabState(delayTime: Long?, key:String, value: Any?) {
    if (delayTime != null) {
        delay(delayTime)
    }
    // Look up the state flow for the key, creating it on first use
    val flow = synchronized(StateFlowHelper.hashMap) { StateFlowHelper.hashMap.getOrPut(key) { MutableStateFlow<Any?>(null) } }
    ((flow as MutableStateFlow<Any?>).emit(value))
}
