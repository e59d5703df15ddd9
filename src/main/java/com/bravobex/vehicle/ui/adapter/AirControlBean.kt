/*
 * Holds a vehicle's status and optional basic info, plus start and end padding that both default
 * to 8.getDp().
 */
package com.bravobex.vehicle.ui.adapter

import com.bravobex.base.extension.getDp
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity

data class AirControlBean(
    var vehicleStatusEntity: VehicleStatusEntity?,
    var basicInfo: VehicleBasicsInfoEntity? = null,
    var paddingStart: Int = 8.getDp(),
    var paddingEnd: Int = 8.getDp()
)
