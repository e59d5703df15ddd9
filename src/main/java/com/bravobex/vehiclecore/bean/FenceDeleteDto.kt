package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * 栅栏删除参数
 *
 * @property vin                  车架号
 * @property fenceId              栅栏id
 *
 */
data class FenceDeleteDto constructor(
    val vin: String?,
    var fenceId: String?
): Serializable
