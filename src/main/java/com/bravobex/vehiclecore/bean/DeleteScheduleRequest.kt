/*
 * Immutable Serializable value holding a scheduleId and a vin, both of which are required.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class DeleteScheduleRequest(
    val scheduleId: String,
    val vin: String
) : Serializable
