/*
 * Optionally waits, then emits a value on the shared flow registered under the key.
 */
package com.bravobex.app.flutter

import com.bravobex.base.flow.FlowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 延迟发送Value
 *
 */
suspend fun sendValueDelayed(delay: Long?, key: String, value: Any?) {
    delay?.let { delay(it) }
    // A flow is created on a key's first use. With no replay, a value emitted while nobody
    // collects is lost.
    val sharedFlow = FlowHelper.hashMap.getOrPut(key) { MutableSharedFlow<Any>() } as MutableSharedFlow<Any?>
    sharedFlow.emit(value)
}
