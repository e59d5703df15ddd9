/*
 * Holds a comfort capability's icon set, run status, code and temperature display.
 */
package com.bravobex.vehiclecore.bean

import kotlinx.serialization.Serializable

/**
 * The nested icon set must also support both kinds of serialization.
 */
@Serializable
data class ComfortCapabilityBean(
    var capabilityIcon: ComfortItemIcon? = null,
    var capabilityRunStatus: Int = 0,
    var capabilityCode: String? = null, // 指令、状态码
    var temperature: String? = null,
    var isShowTemperature: Boolean = true,
) : java.io.Serializable
