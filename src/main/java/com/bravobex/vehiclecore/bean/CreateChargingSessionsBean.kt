/*
 * Serializable parameters for creating a charging session; connectorId is required, while access
 * code and serial number default to null.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class CreateChargingSessionsBean(
    val accessCode: String? = null,
    val serialNumber:String? = null,
    val connectorId:String
): Serializable
