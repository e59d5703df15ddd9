package com.bravobex.vehiclecore.bean

/**
 * 远程启动 预约点火
 *
 */
data class EnginePreStartBean(
    val isPlanResultNotNull: Boolean,
    val planBean: CreateOrModifyAppointmentPlanBean
)
