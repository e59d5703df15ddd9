/*
 * Wraps one Paho asynchronous MQTT client that starts connecting as soon as it is built, using
 * in-memory persistence. After each connect, the callback subscribes the whole list again. Each
 * incoming message goes, on a shared main-thread scope, to the first subscription whose topic
 * string equals the arrival topic. Lost connections and construction errors reach the same
 * optional listener through onFailure.
 */
package com.bravobex.mqtt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

class MqttClientInstance(
    val serviceURI: String,
    val clientId: String,
    val mqttConnectOptions: MqttConnectOptions,
    val mqttSubscribeList: List<MqttSubscribe>? = null,
    val log: ((String) -> Unit)? = null,
    val iMqttActionListener: IMqttActionListener? = null
) {
    companion object {
        /**
         * Shared by every instance; SupervisorJob keeps one failing message callback from
         * cancelling the scope for the others.
         */
        val coroutineScope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }
    }

    /**
     * Hash of clientId, used only to tell instances apart in log lines.
     */
    private val id by lazy { "$clientId".hashCode().toString() }

    var client: MqttAsyncClient? = null

    init {
        // Exceptions from creating, configuring or starting the connect are reported to the
        // listener instead of escaping the constructor, leaving client null if creation failed.
        runCatching {
            val asyncClient = MqttAsyncClient(serviceURI, clientId, MemoryPersistence())
            asyncClient.setCallback(object : MqttCallbackExtended {
                override fun connectionLost(cause: Throwable?) {
                    log?.invoke("mqtt_status(${id}_$asyncClient) connectionLost $cause")
                    // Lost connections reuse the connect listener's failure path, with no token.
                    iMqttActionListener?.onFailure(null, cause)
                }

                override fun messageArrived(topic: String?, message: MqttMessage?) {
                    log?.invoke("mqtt_status(${id}_$asyncClient) messageArrived $topic, id:${message?.id} qos:${message?.qos} msg:${message?.toString()} ")
                    coroutineScope.launch {
                        // Matching is exact string equality, so a wildcard subscription finds no
                        // callback; with duplicate topics only the first entry runs.
                        val subscribe = mqttSubscribeList?.firstOrNull { it.subTile == topic }
                        subscribe?.msgCallback?.invoke(message?.toString())
                    }
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {
                    log?.invoke("mqtt_status(${id}_$asyncClient) deliveryComplete ${token?.messageId}")
                }

                override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                    log?.invoke("mqtt_status(${id}_$asyncClient) connectComplete reconnect:$reconnect serverURI:$serverURI")
                    // Runs after the first connect and after each automatic reconnect; the topic
                    // and qos arrays stay index-aligned because both come from the same list.
                    mqttSubscribeList?.let {
                        asyncClient.subscribe(
                            it.map { subscribe -> subscribe.subTile }.toTypedArray(),
                            it.map { subscribe -> subscribe.qos }.toIntArray()
                        )
                    }
                }
            })
            // Stored before connect so disconnect and sendMessage can reach it while the
            // connection is pending.
            client = asyncClient
            asyncClient.connect(mqttConnectOptions, null, iMqttActionListener)
        }.onFailure {
            log?.invoke("mqtt_status($id) init failure $it")
            iMqttActionListener?.onFailure(null, it)
        }
    }

    fun disconnect() {
        // Each step has its own runCatching, so a failed forced disconnect still lets close run.
        coroutineScope.launch(Dispatchers.IO) {
            runCatching {
                log?.invoke("mqtt_status(${id}_$client) disconnecting")
                client?.disconnectForcibly()
            }.onFailure {
                it.printStackTrace()
                log?.invoke("mqtt_status(${id}_$client) disconnect error: $it")
            }
            runCatching {
                log?.invoke("mqtt_status(${id}_$client) closing")
                client?.close(true)
            }.onFailure {
                it.printStackTrace()
                log?.invoke("mqtt_status(${id}_$client) closing error: $it")
            }
        }
    }

    fun sendMessage(topic: String, messageId: Int, message: String) {
        runCatching {
            if (client?.isConnected == true) {
                client?.publish(
                    topic,
                    MqttMessage(message.encodeToByteArray()).apply {
                        qos = 2
                        setId(messageId)
                    }
                )
            } else {
                // Messages sent while not connected are dropped with a log line, not queued.
                log?.invoke("mqtt_status(${id}_$client) sendMessage not connect")
            }
        }.onFailure {
            log?.invoke("mqtt_status(${id}_$client) sendMessage $it")
        }
    }
}
