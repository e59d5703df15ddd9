/*
 * Keeps one shared MutableStateFlow per string key in a lazily built map, so any code can emit
 * into it or collect from it. Both sending and collecting go through getStateFlow, which creates a
 * key's flow, starting at null, on first use.
 */
package com.bravobex.base.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * StateFlow是一种能够更改状态并将这些更改发送给其收集器的数据流。
 * 这里按 key 缓存 MutableStateFlow，可在任意位置发送和收集数据。
 */
object StateFlowHelper {

    val hashMap by lazy {
        mutableMapOf<String, Any>()
    }

    fun <T> sendValue(key: String, value: T, delay: Long? = 0L) {
        GlobalScope.launch(Dispatchers.IO) {
            // A null delay skips waiting; emission runs later on the IO dispatcher, not in the
            // caller.
            delay?.let { delay(it) }
            getStateFlow<T>(key).emit(value)
        }
    }

    suspend inline fun <T> collect(key: String, noinline listener: (T?) -> Unit) {
        getStateFlow<T>(key).collect(listener)
    }

    inline fun <T> getStateFlow(key: String): MutableStateFlow<T?> {
        // Whichever call first uses a key creates its flow; every later call returns that same
        // instance.
        return synchronized(hashMap) {
            hashMap.getOrPut(key) { MutableStateFlow<T?>(null) }
        } as MutableStateFlow<T?>
    }
}
