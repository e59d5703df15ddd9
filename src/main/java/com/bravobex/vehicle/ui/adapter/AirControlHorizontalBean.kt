/*
 * Has the same fields and defaults as AirControlBean: vehicle status, optional basic info, and
 * start and end padding of 8.getDp().
 */
package com.bravobex.vehicle.ui.adapter

import com.bravobex.base.extension.getDp
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity

data class AirControlHorizontalBean(
    var vehicleStatusEntity: VehicleStatusEntity?,
    var basicInfo: VehicleBasicsInfoEntity? = null,
    var paddingStart: Int = 8.getDp(),
    var paddingEnd: Int = 8.getDp()
)
