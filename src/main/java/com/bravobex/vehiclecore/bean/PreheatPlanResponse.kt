/*
 * Holds a nullable VIN, status and start time, so fields missing from a response stay null.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class PreheatPlanResponse(
    val vin: String?,
    val status: String?,
    val startTime: String?
) :Serializable
