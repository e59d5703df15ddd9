/*
 * Routes values between senders and collectors by string key through a single process-wide map of
 * shared flows. Whichever call first mentions a key creates its flow, so senders and collectors
 * may start in any order. Values are emitted on an IO coroutine and reach only collectors active
 * at that moment. Lifecycle-bound collection pauses and resumes with the owner's state.
 */
package com.bravobex.base.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

object FlowHelper {
    /**
     * Holds one flow per key for all callers, whatever type argument each caller uses. Main and IO
     * threads add keys at once, so the map is a concurrent one: a plain one loses entries then.
     */
    val hashMap by lazy {
        java.util.concurrent.ConcurrentHashMap<String, Any>()
    }

    fun <T> getShareFlow(key: String) = if (hashMap[key] == null) {
        val flow = MutableSharedFlow<T>()
        (hashMap.putIfAbsent(key, flow) ?: flow) as MutableSharedFlow<T>
    } else (hashMap[key] as MutableSharedFlow<T>)

    /**
     * Same lookup as getShareFlow, but hands out a read-only view for collectors.
     */
    fun <T> getFlow(key: String) = if (hashMap[key] == null) {
        val flow = MutableSharedFlow<T>()
        (hashMap.putIfAbsent(key, flow) ?: flow) as MutableSharedFlow<T>
    } else (hashMap[key] as SharedFlow<T>)

    /**
     * Suspends until the calling coroutine is cancelled, because collecting a shared flow never
     * completes.
     */
    suspend fun <T> collect(key: String, block: (T) -> Unit) {
        val sharedFlow: SharedFlow<T> = if (hashMap[key] == null) {
            val flow = MutableSharedFlow<T>()
            (hashMap.putIfAbsent(key, flow) ?: flow) as MutableSharedFlow<T>
        } else (hashMap[key] as SharedFlow<T>)

        sharedFlow.collect {
            block(it)
        }
    }

    fun <T> collect(lifecycleOwner: LifecycleOwner,
                    key: String,
                    callback: (T) -> Unit) {
        val sharedFlow = if (hashMap[key] == null) {
            val flow = MutableSharedFlow<T>()
            (hashMap.putIfAbsent(key, flow) ?: flow) as MutableSharedFlow<T>
        } else (hashMap[key] as SharedFlow<T>)

        sharedFlow.collectOnLifecycle(lifecycleOwner) {

            callback(it)
        }
    }


    /**
     * Each call starts its own coroutine; a null delayMs skips the delay.
     */
    fun <T> sendValue(key: String, value: T, delayMs: Long? = 0L) {
        MainScope().launch(Dispatchers.IO) {
            if (delayMs != null) {
                delay(delayMs)
            }
            val sharedFlow = getShareFlow<T>(key)
            // The flow has no replay, so a value emitted while no collector is active is dropped.
            sharedFlow.emit(value)
        }
    }


    fun <T> Flow<T>.collectOnLifecycle(
        lifecycleOwner: LifecycleOwner,
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        collector: (T) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the owner falls below minActiveState, restarts when it reaches
            // it again, and ends when the owner is destroyed.
            lifecycleOwner.repeatOnLifecycle(minActiveState) {
                collect {
                    collector(it)
                }
            }
        }
    }

    fun <T> collectOnLifecycle(flow: Flow<T>, lifecycleOwner: LifecycleOwner, onValue: (T) -> Unit) =
        flow.collectOnLifecycle(lifecycleOwner, collector = onValue)


}
