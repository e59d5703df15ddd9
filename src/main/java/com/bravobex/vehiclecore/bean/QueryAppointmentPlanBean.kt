/*
 * Holds the control type, vehicle id and VIN for a scheduled-plan query; Serializable so it can be
 * passed whole.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * 空调和发动机远控指令查询预约计划
 */
data class QueryAppointmentPlanBean(
    val type: String,// 	"控制的类型（空调控制=AC，发动机控制=ENGINE）
    val vehicleId: String,
    val vin: String
) : Serializable {
    /**
     * Accepted values for type; it is a plain String, so nothing enforces them.
     */
    companion object {
        const val TYPE_ENGINE = "ENGINE" //发动机控制
        const val TYPE_AC = "AC" //空调控制
    }
}
