/*
 * Waits if asked, then emits a value to the key's shared flow.
 */
package com.bravobex.app.flutter

import com.bravobex.base.flow.FlowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun flutterCallNativeSendValue1(delay: Long?, key: String, value: Any?) {

    delay?.let { delay(it) }

    // 取出该key对应的SharedFlow，没有就新建并存入
    val flow = FlowHelper.hashMap.getOrPut(key) { MutableSharedFlow<Any?>() } as MutableSharedFlow<Any?>
    // A default SharedFlow drops the value when nothing is collecting.
    flow.emit(value)

}
