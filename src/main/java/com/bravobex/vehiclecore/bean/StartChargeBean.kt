/*
 * Carries the start-charge identifiers; only sessionId is required, and the other two fields
 * default to null.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class StartChargeBean(
    val accessCode: String?=null,
    val serialNumber: String?=null,
    val sessionId: String,
): Serializable
