/*
 * Serializable protocol-check data; agreement, country and gwId are required, while signRevoke and
 * the vehicle fields default to null.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class CheckProtocolsBean(
        val agreement: List<Int>,
        val country: String,
        val gwId: String,
        val signRevoke: Int? = null,
        val vehicleId: String? = null,
        val vehicleType: String? = null,
        val vin: String? = null
) : Serializable
