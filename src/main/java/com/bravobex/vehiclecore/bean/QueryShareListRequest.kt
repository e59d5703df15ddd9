/*
 * Both identifiers are optional and default to null when omitted.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class QueryShareListRequest(
    val vehicleId: String? = null,
    val vin: String? = null
): Serializable
