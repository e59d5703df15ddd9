package com.bravobex.vehicle.ui.adapter

import com.bravobex.vehiclecore.bean.CarServiceBean

/**
 * 商城服务
 */
data class ServiceMallBean(
    val serviceBean: CarServiceBean.ServiceSubBean
)
