/*
 * Keeps one MQTT subscription per vehicle VIN on the topic for that VIN's status pushes, decodes
 * each message into MqttRespEntity for the caller and reports failures through a one-shot error
 * callback. subscribeMqtt builds connect options from the environment or the logged-in user, and
 * drops the VIN's existing client if its credentials or socket factory changed. It then hands a
 * MqttClientInstance to MqttHelper, which owns clients keyed by VIN. A 60-second watchdog
 * coroutine, restarted on every message, and the connect-failure listener share one flag, so only
 * the first of them calls onError. currentVin and timeoutJob remember the last subscription so
 * that disconnectCurrent and disconnect can tear it down.
 */
package com.bravobex.vehiclecore.helper

import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.appEnv
import com.bravobex.base.extension.printDLog
import com.bravobex.base.extension.printELog
import com.bravobex.base.extension.printILog
import com.bravobex.base.extension.printVLog
import com.bravobex.base.extension.printWLog
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.net.NetService
import com.bravobex.base.utils.DeviceIdUtils
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.blankj.AppUtils
import com.bravobex.base.utils.blankj.JsonUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.mqtt.MqttClientInstance
import com.bravobex.mqtt.MqttHelper
import com.bravobex.mqtt.MqttLogger
import com.bravobex.mqtt.MqttSubscribe
import com.bravobex.vehiclecore.bean.MqttRespEntity
import com.google.gson.Gson
import java.util.logging.Level
import java.util.logging.LogRecord
import javax.net.ssl.SSLSocketFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttConnectOptions

object VehicleMqttHelper {
    private const val TAG = "mqtt"
    /**
     * True when any one of the MQTT URL, user name or password in appEnv is non-empty;
     * needStartMqttConnect returns false whenever this is false.
     */
    var useMqtt = appEnv.mqttServiceUrl.isNotEmpty() || appEnv.mqttUserName.isNotEmpty() || appEnv.mqttPassword.isNotEmpty()

    private var currentVin: String? = null

    /**
     * 60 * 1000 = 60000 ms, so the error fires after one minute with no message.
     */
    private const val RECEIVE_MESSAGE_TIMEOUT: Long = 60 * 1000
    private var timeoutJob: Job? = null

    @Synchronized
    fun subscribeMqtt(coroutineScope: CoroutineScope,
                      vin: String,
                      onSuccess: suspend (MqttRespEntity) -> Unit = {},
                      onError: suspend (isSubscribe: Boolean) -> Unit = {}) {
        // Replaced on every subscribe; records count as loggable only when appConfig.isDebug is
        // true, and each is written at verbose level with its message and throwable.
        MqttLogger.callback = object : MqttLogger.Callback {
            override fun isLoggable(level: Level?): Boolean {
                return appConfig.isDebug
            }
            override fun log(record: LogRecord?) {
                printVLog(TAG, "${record?.message} ${record?.thrown}")
            }
        }

        val mqttClient = getClient(vin)
        val previousOptions = mqttClient?.mqttConnectOptions
        // Auto-reconnect is off, so a dropped link is not restored here; the watchdog reports the
        // silence to onError instead.
        val options = MqttConnectOptions().apply {
            isAutomaticReconnect = false
            isCleanSession = true
            keepAliveInterval = 20
            connectionTimeout = 30
            maxReconnectDelay = 128000

            userName = mqttUsername
            password = mqttPassword
            socketFactory = mqttSocketFactory
        }

        // Ensures onError is delivered at most once per subscription
        val canCallback = Ref.BooleanRef()
        canCallback.element = true
        // Holds the watchdog job that is running now, shared by the message handler and the
        // timeout helper so each restart can cancel the one before it.
        val receiveMessageTimeout = Ref.ObjectRef<Job>()

        // The VIN's existing client is disconnected first, so the client requested below is built
        // with these options and callbacks; a change of user name, password text or socket factory
        // is logged.
        if (previousOptions != null) {
            if (previousOptions.userName != options.userName || String(previousOptions.password) != String(options.password)
                || previousOptions.socketFactory != options.socketFactory) {
                printILog(TAG, "mqtt_status connect options changed, start disconnect")
            }
            disconnect(vin)
        }

        val mqttClientId = getClientId(vin)
        // The timer starts before connecting, so a connect that hangs and never delivers a message
        // still ends in onError(false) after a minute.
        handleReceiveMessageTimeout(receiveMessageTimeout, canCallback, coroutineScope, mqttClientId, onError)

        // Recorded so disconnectCurrent later targets this VIN.
        currentVin = vin

        MqttHelper.getOrCreateClient(vin) {
            val mqttServiceUrl = appEnv.mqttServiceUrl
            printILog(TAG,
                "mqtt_status(${mqttClientId.hashCode()}) start connect $mqttServiceUrl, $mqttClientId\uff0c ${options.userName}")
            MqttClientInstance(
                serviceURI = mqttServiceUrl!!,
                clientId = mqttClientId,
                mqttConnectOptions = options,
                mqttSubscribeList = listOf(
                    MqttSubscribe(
                        subTile = "app-push/dde-status-$vin",
                        qos = 2,
                        msgCallback = { json ->
                            if (json != null) {
                                // Each non-null message restarts the one-minute timer, so the
                                // error fires only after a full minute of silence; a null payload
                                // is ignored and does not reset it.
                                val previousJob = receiveMessageTimeout.element
                                handleReceiveMessageTimeout(receiveMessageTimeout, canCallback, coroutineScope, mqttClientId, onError)
                                if (timeoutJob === previousJob) timeoutJob = receiveMessageTimeout.element
                                val data = Gson().fromJson(json, MqttRespEntity::class.java)
                                onSuccess(data)
                            }
                        }
                    )
                ),
                log = {
                    printILog(TAG, it)
                },
                iMqttActionListener = object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        printDLog(TAG, "mqtt_status(${mqttClientId.hashCode()}) connect onSuccess")
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, e: Throwable?) {
                        printELog(TAG, "mqtt_status(${mqttClientId.hashCode()}) connect failed, $e")
                        e?.printStackTrace()
                        printELog(TAG, "mqtt_status(${mqttClientId.hashCode()}) connect failed, end")

                        // onError is a suspend function, so it is launched on IO from the
                        // listener; the shared flag means a timeout that already reported
                        // suppresses this call, and the reverse.
                        coroutineScope.launch(Dispatchers.IO) {
                            if (canCallback.element) {
                                canCallback.element = false
                                onError(false)
                            } else {
                                printELog(TAG, "mqtt_status(${mqttClientId.hashCode()}) connect failed, repeat")
                            }
                        }
                    }
                }
            )
        }

        // Stored so disconnect can cancel the watchdog.
        timeoutJob = receiveMessageTimeout.element
    }

    private fun handleReceiveMessageTimeout(timeout: Ref.ObjectRef<Job>,
                                            canCallback: Ref.BooleanRef,
                                            scope: CoroutineScope,
                                            mqttClientId: String,
                                            onError: suspend (isSubscribe: Boolean) -> Unit = {}) {
        // Cancels the previous countdown before starting a fresh one, so only one timer per
        // subscription is pending.
        timeout.element?.cancel()
        timeout.element = scope.launch {
            delay(RECEIVE_MESSAGE_TIMEOUT)
            // If the failure listener already reported, or the job is no longer active, this only
            // logs and does not call onError a second time.
            if (!canCallback.element || !isActive) {
                printELog(TAG,
                    "mqtt_status(${mqttClientId.hashCode()}) timeout, canCallback:${canCallback.element}, isActive:${isActive}")
            } else {
                printWLog(TAG, "mqtt_status(${mqttClientId.hashCode()}) receive message timeout: $RECEIVE_MESSAGE_TIMEOUT")
                canCallback.element = false
                onError(false)
            }
        }
    }

    private fun getClientId(vin: String): String {
        // For VIN "V1", device id "D" and country "CN" this gives "APP_V1_D_CN".
        return "APP_"+vin+"_" + DeviceIdUtils.getDeviceId(Utils.getApp()) + "_" + ChannelInfo.localChannelInfo()
            .countryCodeISO2
    }

    private val mqttUsername: String
        get() {
            // Uses the configured user name if set, otherwise "app_" followed by the user's gwId.
            return appEnv.mqttUserName.ifEmpty { "app_" + userAccountService.getUserInfo().gwId }
        }

    private val mqttPassword: CharArray
        get() {
            // Without a configured password, one is built from request metadata, with accessToken
            // added only when it is non-null; the map's string form is run through
            // JsonUtils.formatJson and its newlines removed, so the password is a single line.
            val json = appEnv.mqttPassword.ifEmpty {
                val passwordMap = hashMapOf<String, String>()
                passwordMap["rs"] = "2"
                passwordMap["brand"] = appConfig.brand
                passwordMap["terminal"] = appConfig.terminal
                passwordMap["language"] = LanguageUtil.getSelectedLanguage()
                passwordMap["country"] = ChannelInfo.localChannelInfo().countryCodeISO2
                passwordMap["cVer"] = AppUtils.getAppVersionName()
                userAccountService.getUserInfo().accessToken?.let { passwordMap["accessToken"] = it }
                JsonUtils.formatJson(passwordMap.toString()).replace("\n", "")
            }
            return json.toCharArray()
        }

    private val mqttSocketFactory: SSLSocketFactory?
        get() {
            // The certificate socket factory is used only when no user name is configured;
            // otherwise null is returned.
            return if (appEnv.mqttUserName.isEmpty()) {
                NetService.getCertificateSSL()
            } else {
                null
            }
        }

    /**
     * currentVin is cleared even when nothing was connected.
     */
    fun disconnectCurrent() {
        currentVin?.let {
            disconnect(it)
        }
        currentVin = null
    }

    fun hasClient(vin: String): Boolean {
        // True only when MqttHelper holds an instance for the VIN and that instance has an
        // underlying client.
        return getClient(vin)?.client != null
    }

    fun getClient(vin: String): MqttClientInstance? {
        return MqttHelper.getClient(vin)
    }

    fun disconnect(vin: String) {
        printILog(TAG, "mqtt_status disconnect ${getClientId(vin).hashCode()}")
        // Cancels the watchdog first so it cannot report after the disconnect; any exception is
        // logged instead of being thrown.
        kotlin.runCatching {
            timeoutJob?.cancel()
            MqttHelper.disconnect(vin) // 断开mqtt连接
        }.onFailure {
            printELog(TAG, it.toString())
        }
    }

    fun needStartMqttConnect(vin:String): Boolean {
        // When useMqtt is true, returns true if the VIN has no instance or its instance has no
        // underlying client.
        return if (useMqtt) {
            val mqttClient = getClient(vin)
            mqttClient?.client == null
        } else {
            false
        }
    }
}
