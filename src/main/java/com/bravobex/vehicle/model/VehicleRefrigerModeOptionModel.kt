/*
 * Holds one VehicleRefrigerType option's icon, mutable selection flag and optional current
 * temperature.
 */
package com.bravobex.vehicle.model

data class VehicleRefrigerModeOptionModel(
    val iconResId: Int,
    val type: VehicleRefrigerType,
    var isSelect: Boolean = false,
    var currentTemp: Float? = null,
)
