package com.bravobex.vehicle.ui.adapter

import com.bravobex.vehicle.widget.AirSuspensionInfo
import com.bravobex.vehicle.widget.ShortCardInfo

/**
 * 功能描述：空气悬架数据类
 */
data class AirSuspensionCardInfo(val cardInfo: AirSuspensionInfo) : ShortCardInfo()
