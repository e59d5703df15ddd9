/*
 * Warranty data keyed by vin; either field may be null.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class WarrantyBasicResponse(
    val vin: String?,
    val startDate: Long?
) : Serializable
