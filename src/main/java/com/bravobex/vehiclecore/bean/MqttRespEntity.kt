/*
 * Java-serializable record pairing CarStatusInfoBean data with a transaction ID and VIN.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class MqttRespEntity(
    val `data`: com.bravobex.vehiclecore.bean.CarStatusInfoBean,
    val transactionId: String,
    val vin: String
): Serializable
