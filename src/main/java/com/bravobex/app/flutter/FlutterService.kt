/*
 * Process-wide holder for the shared FlutterEngineGroup, an initial EngineBindings and weakly held
 * method channels that can all be messaged at once. init must run before either getter, because
 * both read lateinit fields.
 */
package com.bravobex.app.flutter

import android.content.Context
import com.bravobex.base.manager.SPSingleton
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference

/**
 * Flutter服务类
 *
 */
object FlutterService {
    private lateinit var flutterEngineGroup : FlutterEngineGroup
    /**
     * Weak references let channels be collected without explicit removal. Cleared entries are only
     * pruned by removeMethodChannel.
     */
    private val methodChannels: MutableList<WeakReference<MethodChannel>> = mutableListOf()
    private lateinit var flutterBindings : EngineBindings
    fun init(context: Context) {
        //创建flutterEngineGroup
        flutterEngineGroup = FlutterEngineGroup(context)
        flutterBindings = EngineBindings(context, "init", "")
        flutterBindings.attach()
        //移除allowOnceNetwork记录
        SPSingleton.get().remove("allowOnceNetwork")
    }

    fun getFlutterEngineGroup(): FlutterEngineGroup = flutterEngineGroup

    fun getEngineBindings(): EngineBindings = flutterBindings

    /**
     * 添加MethodChannel
     * @param methodChannel MethodChannel MethodChannel
     */
    fun addMethodChannel(methodChannel: MethodChannel) {
        methodChannels.add(WeakReference(methodChannel))
    }

    /**
     * 移除MethodChannel
     * @param observer MethodChannel
     */
    fun removeMethodChannel(observer: MethodChannel) {
        // Also drops any entries whose channel has already been collected.
        methodChannels.removeIf { it.get() == null || it.get() == observer }
    }

    /**
     * 通知所有监听者
     * @param method String 调用方法
     */
    fun notifyAllChanel(method: String, any: Any?) {
        // Collected channels are skipped, and each live channel gets the same method and argument.
        methodChannels.forEach {
            it.get()?.invokeMethod(method, any)
        }
    }
}
