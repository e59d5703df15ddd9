package com.bravobex.vehicle.ui.adapter

import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity

/**
 * @description 冰箱相关信息bean
 */
class RefrigeratorBean(
    /**车辆状态*/
    var vehicleStatusEntity: VehicleStatusEntity?,
    /**基础信息*/
    var basicInfo: VehicleBasicsInfoEntity? = null
)
