/*
 * Turns a ChargingBizState into the status text and color that charging screens show. Both
 * functions use an exhaustive when over the enum, so a new state cannot compile until it has a
 * branch in each.
 */
package com.bravobex.vehicle.ui.activity

import com.bravobex.base.extension.getColorValue
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.model.ChargingBizState

fun ChargingBizState.uiText(time: String? = null): String {
    return when (this) {
        ChargingBizState.FULL_BATTERY -> ResourceUtils.getString(R.string.ve_full)
        ChargingBizState.DISCONNECTED -> ResourceUtils.getString(R.string.ve_plug_charging_gun)
        //已连接
        ChargingBizState.CONNECTED_STANDBY -> time?.let {
            ResourceUtils.getString(R.string.ve_charging_scheduled_time, it)
        } ?: ResourceUtils.getString(R.string.ve_awaiting_charging)

        ChargingBizState.CONNECTED_CHARGING -> ResourceUtils.getString(R.string.ve_charging)
        ChargingBizState.CONNECTED_FAULT -> ResourceUtils.getString(R.string.ve_charging_abnormal)
        ChargingBizState.CONNECT_ABNORMAL -> ResourceUtils.getString(R.string.ve_charging_abnormal)
        ChargingBizState.UNKNOWN -> ""
    }
}

fun ChargingBizState.getUiColor(): Int {
    return when (this) {
        //已连接
        ChargingBizState.FULL_BATTERY,
        ChargingBizState.CONNECTED_STANDBY,
        ChargingBizState.CONNECTED_CHARGING -> getColorValue(R.color.color_success_base)
        // Disconnected shares the error color with both fault states, while full, standby and
        // charging all use the success color.
        ChargingBizState.DISCONNECTED,
        ChargingBizState.CONNECTED_FAULT,
        ChargingBizState.CONNECT_ABNORMAL-> getColorValue(R.color.color_error_base)
       // UNKNOWN has empty text and a transparent color, so it shows nothing.
       ChargingBizState.UNKNOWN -> getColorValue(R.color.transparent)
    }
}
