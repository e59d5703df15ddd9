/*
 * Holds lastUpdate and apptAirSts; neither has a default, so both are required.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class VehicleChargeStatus(
    val lastUpdate: Long,
    val apptAirSts: Int,
): Serializable {
}
