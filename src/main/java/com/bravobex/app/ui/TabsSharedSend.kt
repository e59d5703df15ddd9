/*
 * Delays when delayTime is non-null, then emits to the keyed shared flow. If the key holds
 * anything other than a MutableSharedFlow, the cast throws.
 */
package com.bravobex.app.ui

import com.bravobex.base.flow.FlowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun sendTabsShared(delayTime: Long?, key:String, value: Any?) {
    if (delayTime != null) {
        delay(delayTime)
    }
    // Look up the shared flow for the key, creating it on first use
    val flow = FlowHelper.hashMap.getOrPut(key) { MutableSharedFlow<Any?>() }
    (flow as MutableSharedFlow<Any?>).emit(value)
}
