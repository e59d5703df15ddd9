/*
 * Keeps a process-wide registry of client instances by caller-chosen key, and routes Paho's
 * internal logging to an optional callback. On first access, init registers MqttLogger with Paho
 * and forwards every record.
 */
package com.bravobex.mqtt

import java.util.logging.Level
import java.util.logging.LogRecord
import org.eclipse.paho.client.mqttv3.logging.LoggerFactory

object MqttHelper {
    /**
     * 日志回调
     */
    @Deprecated(message = "直接实现 MqttLogger.callback")
    var log: ((LogRecord) -> Unit)? = null

    private val mqttCache: MutableMap<String, MqttClientInstance> by lazy { mutableMapOf() }

    init {
        LoggerFactory.setLogger("com.bravobex.mqtt.MqttLogger")
        MqttLogger.callback = object : MqttLogger.Callback {
            override fun log(record: LogRecord) {
                log?.invoke(record)
            }

            override fun isLoggable(level: Level): Boolean {
                return true
            }

        }
    }

    /**
     * 获取 MqttClient 实例
     *
     * @param key 全局唯一 key
     * @param createCallback 创建回调
     */
    fun getOrCreateClient(key: String, createCallback: () -> MqttClientInstance): MqttClientInstance {
        // The factory runs only for an absent key; otherwise the existing client is returned.
        return mqttCache.getOrPut(key, createCallback)
    }

    /**
     * 获取 MqttClient 实例
     *
     * @param key 全局唯一 key
     */
    fun getClient(key: String): MqttClientInstance? {
        return mqttCache[key]
    }

    fun disconnect(key: String) {
        // Once removed, the same key can create a new client while the old one is still closing.
        mqttCache.remove(key)
            ?.disconnect()
    }
}
