/*
 * Optionally delays, then emits a value into the flow stored under key.
 */
package com.bravobex.app.flutter

import com.bravobex.base.flow.FlowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun flutterCallNativeSendValue2(delay: Long?, key: String, value: Any?) {

    // A null delay skips waiting, and a zero or negative delay returns immediately.
    delay?.let { delay(it) }

    // 取出该key对应的SharedFlow，没有就新建并存入
    val flow = FlowHelper.hashMap.getOrPut(key) { MutableSharedFlow<Any?>() } as MutableSharedFlow<Any?>
    flow.emit(value)

}
