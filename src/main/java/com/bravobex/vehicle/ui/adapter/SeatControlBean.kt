package com.bravobex.vehicle.ui.adapter

import com.bravobex.base.extension.getDp
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity

/**
 * 座椅控制
 */
data class SeatControlBean(
    var vehicleStatusEntity: VehicleStatusEntity?,
    var basicInfo:VehicleBasicsInfoEntity?,

    var paddingStart: Int= 8.getDp(),
    var paddingEnd: Int =8.getDp()
)
