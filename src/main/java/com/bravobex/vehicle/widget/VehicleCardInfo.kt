/*
 * Holds a short card's title, backgrounds for supported and unsupported vehicles, ability code,
 * optional switch and GPS extra, and a Boolean-returning click callback.
 */
package com.bravobex.vehicle.widget

import com.bravobex.vehicle.model.GpsType

data class VehicleCardInfo(
    var title: String,//卡片标题
    var enableBg: Int,//车辆支持时卡片背景
    var notEnableBg: Int,//车辆不支持时卡片背景
    var vehicleAbilityCode: String,//车辆能力码
    var switch: Boolean? = null,//开关
    @GpsType var extra: Int? = null,//卡片扩展数据
    var callback: (enable: Boolean, closeTask: Boolean, isRestart: Boolean) -> Boolean,//卡片点击回调
) : ShortCardInfo()
