/*
 * Delays if given a time, then pushes value to the key's flow.
 */
package com.bravobex.app.flutter

import com.bravobex.base.flow.FlowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun flutterCallNativeSendValue3(delay: Long?, key: String, value: Any?) {

    delay?.let { delay(it) }

    // 取出该key对应的SharedFlow，没有就新建并存入
    val flow = FlowHelper.hashMap.getOrPut(key) { MutableSharedFlow<Any?>() } as MutableSharedFlow<Any?>
    // Without a buffer, emit suspends until every current collector receives the value.
    flow.emit(value)

}
