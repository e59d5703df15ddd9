package com.bravobex.vehicle.ui.adapter

import com.bravobex.vehiclecore.bean.CarServiceBean

/**
 * 车服务
 */
data class ServiceCarServiceBean(
    val serviceBean: CarServiceBean.ServiceSubBean,
    val paddingStart: Int,
    val paddingEnd: Int
)
