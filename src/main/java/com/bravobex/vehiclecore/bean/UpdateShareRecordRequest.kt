/*
 * Share-record update payload; every field is optional and defaults to null.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class UpdateShareRecordRequest(
    val closingTime: String? = null,
    val comment: String? = null,
    val startTime: String? = null,
    val vin: String? = null,
): Serializable
