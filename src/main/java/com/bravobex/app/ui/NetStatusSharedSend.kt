/*
 * Emits a value on the keyed shared flow after an optional delay. When the flow has subscribers,
 * emit suspends until every one of them has received the value.
 */
package com.bravobex.app.ui

import com.bravobex.base.flow.FlowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun sendNetStatusShared(delayTime: Long?, key:String, value: Any?) {
    if (delayTime != null) {
        delay(delayTime)
    }
    // Look up the shared flow for the key, creating it on first use
    val flow = FlowHelper.hashMap.getOrPut(key) { MutableSharedFlow<Any?>() }
    ((flow as MutableSharedFlow<Any?>).emit(value))
}
