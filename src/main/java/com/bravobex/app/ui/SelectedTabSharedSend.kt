/*
 * After an optional millisecond delay, emits to the keyed shared flow. A flow created here has no
 * replay or buffer, so a value sent with no collector is lost.
 */
package com.bravobex.app.ui

import com.bravobex.base.flow.FlowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun sendSelectedTabShared(delayTime: Long?, key:String, value: Any?) {
    if (delayTime != null) {
        delay(delayTime)
    }
    // Look up the shared flow for the key, creating it on first use
    val flow = FlowHelper.hashMap.getOrPut(key) { MutableSharedFlow<Any?>() }
    ((flow as MutableSharedFlow<Any?>).emit(value))
}
