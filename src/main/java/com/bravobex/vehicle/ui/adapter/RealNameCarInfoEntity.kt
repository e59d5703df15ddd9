/*
 * Pairs a stored vehicle record with a mutable selection flag for list rows.
 */
package com.bravobex.vehicle.ui.adapter

import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity

data class RealNameCarInfoEntity(
    val carInfo: VehicleCarInfoEntity,
    var select: Boolean = false
)
