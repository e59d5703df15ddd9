/*
 * Groups the unlock identifiers, each nullable and defaulting to null, in a bean that Java can
 * serialize.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class UnlockBean(
    val accessCode: String?=null,
    val serialNumber: String?=null,
    val connectorId: String?=null,
    val sessionId: String?=null,
    val smartLockId: String?=null
): Serializable
