/*
 * Emits a value on the shared flow kept under a key in FlowHelper.hashMap, optionally after
 * waiting.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.flow.FlowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun sendValueWithDelay(delay: Long? = null, key: String, value: Any?) {
    // A null delay skips waiting.
    delay?.let { delay(it) }
    // A missing key gets a new MutableSharedFlow with no replay, so values emitted before anyone
    // collects are lost.
    FlowHelper.hashMap
        .getOrPut(key) { MutableSharedFlow<Any>() }
        .let { it as MutableSharedFlow<Any?> }
        .emit(value)
}
