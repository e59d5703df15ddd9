/*
 * Runs delayed work for vehicle repositories on one shared IO coroutine scope and provides the
 * Retrofit VehicleApi. Delayed runnables are kept by tag in delayRunnableMap as a runnable with
 * its timer job, so removeRunnable or clearDelayRunnable can cancel one that is still pending.
 * delayRun is not kept in the map and cannot be cancelled from here.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.net.NetService
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.VehicleApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

abstract class VehicleBaseRepository {
    /**
     * Keyed by tag. An entry lasts only while its timer is pending, because the timer removes its
     * own entry after it runs.
     */
    val delayRunnableMap = hashMapOf<String, Pair<Runnable, Job>>()

    companion object {
        // Lives in the companion, so all subclasses share this scope. Nothing here cancels it.
        val bgDispatcher = CoroutineScope(Dispatchers.IO)
    }

    suspend fun overseasVehicleApi(): VehicleApi {
        return NetService.getRetrofitService(VehicleApi::class.java)
    }

    /**
     * 清除所有延时请求
     */
    open fun clearDelayRunnable() { synchronized(delayRunnableMap) {
        LogUtils.w("delay runnable clear")
        // Every pending timer is cancelled before the map is emptied, so none fires after the
        // clear.
        delayRunnableMap.forEach {
            it.value.second.cancel()
        }
        delayRunnableMap.clear()
    } }

    /**
     * 延时执行回调
     * @param delayTimeMillis 延时时间
     * @param run 需要执行的回调
     */
    fun delayRun(delayTimeMillis: Long, run: () -> Unit) {
        bgDispatcher.launch {
            delay(delayTimeMillis)
            run.invoke()
        }
    }

    /**
     * 延时执行Runnable
     * @param tag 对应的方法名
     * @param delayTimeMillis 延时时间
     * @param runnable 需要执行的回调
     */
    fun delayRunnable(delayTimeMillis: Long, tag: String, runnable: Runnable) {
        LogUtils.w("add delay runnable: $tag")
        bgDispatcher.launch {
            runBlocking {
                // The entry is stored before the launched child starts its delay, so a
                // removeRunnable call made during the delay finds the entry.
                synchronized(delayRunnableMap) { delayRunnableMap.put(tag, Pair<Runnable, Job>(runnable, launch {
                    delay(delayTimeMillis)
                    // The map is read again after the delay. If removeRunnable has taken the entry
                    // out, only the "has removed" log is written and the runnable does not run.
                    synchronized(delayRunnableMap) { delayRunnableMap[tag]?.takeIf { it.second === coroutineContext[Job] } }?.let {
                        LogUtils.w("delay runnable run: $tag")
                        it.first.run()
                    } ?: LogUtils.w("delay runnable has removed: $tag")
                    synchronized(delayRunnableMap) { if (delayRunnableMap[tag]?.second === coroutineContext[Job]) removeRunnable(tag) }
                }))?.second?.cancel() }
            }
        }
    }

    /**
     * 移除Runnable
     * @param tag 对应的方法名
     */
    fun removeRunnable(tag: String) { synchronized(delayRunnableMap) {
        delayRunnableMap[tag]?.let {
            (it.second).cancel()
            LogUtils.w("remove delay runnable job cancel: $tag")
        } ?: LogUtils.w("remove delay runnable job has canceled: $tag")
        // The remove also runs when the tag is absent, so an unknown or already-run tag does no
        // harm.
        delayRunnableMap.remove(tag)
    } }

}
