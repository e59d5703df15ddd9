/*
 * Emits into the per-key flow shared through FlowHelper, after an optional pause.
 */
package com.bravobex.app.flutter

import com.bravobex.base.flow.FlowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 给FlowHelper里的某个key的flow发射数据
 * @param delay 当这个参数不为空的时候，函数暂停这么多毫秒再执行后面的语句
 * @param key 指定key
 * @param value 发射的值
 */
suspend fun flutterCallNativeSendValue(delay: Long?, key: String, value: Any?) {
    // A null delay skips waiting, and a zero or negative delay returns immediately.
    delay?.let { delay(it) }
    // 取出该key对应的SharedFlow，没有就新建并存入
    // The cast throws if the key already maps to an object that is not a MutableSharedFlow.
    val flow = FlowHelper.hashMap.getOrPut(key) { MutableSharedFlow<Any?>() } as MutableSharedFlow<Any?>
    // A default SharedFlow drops the value when nothing is collecting. Without a buffer, emit
    // suspends until every current collector receives the value.
    flow.emit(value)
}
