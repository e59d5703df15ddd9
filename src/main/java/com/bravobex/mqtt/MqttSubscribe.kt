package com.bravobex.mqtt

/**
 * mqtt订阅数据
 * @param subTile 订阅主题 单订阅
 * @param qos mqtt_qos
 */
data class MqttSubscribe(val subTile: String, val qos: Int = 2, val msgCallback: suspend (String?) -> Unit)
