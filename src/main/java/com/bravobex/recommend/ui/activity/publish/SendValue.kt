/*
 * Emits a value on the shared flow stored under key in FlowHelper.hashMap, optionally after
 * waiting the given milliseconds.
 */
package com.bravobex.recommend.ui.activity.publish

import com.bravobex.base.flow.FlowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

@Suppress("UNCHECKED_CAST")
suspend fun sendValue(
    delay: Long? = null,
    key: String,
    value: Any
) {
    delay?.let { delay(it) }
    val hashMap = FlowHelper.hashMap
    // A missing key gets a new MutableSharedFlow with no replay and no buffer. If nobody is
    // collecting, the value is dropped; otherwise emit suspends until every subscriber has taken
    // it.
    val data = hashMap.getOrPut(key) {
        MutableSharedFlow<Any>()
    } as MutableSharedFlow<Any>
    data.emit(value)
}
