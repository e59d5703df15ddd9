package com.bravobex.vehicle.ui.adapter

import com.bravobex.vehiclecore.bean.OneButtonBeanDetail

/**
 * @description 一键控制舒适方案bean
 */
class OneButtonComfortControlBean(
    var vin: String? = null,
    var oneButtonBeanDetail: OneButtonBeanDetail? = null,
)
