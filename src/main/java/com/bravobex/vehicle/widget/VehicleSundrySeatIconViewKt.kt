/*
 * Maps each seat state to the mipmap resource id drawn for it, and Default shows the disabled
 * icon. The when has no else branch, so every SeatIconState value must be handled here.
 */
@file:JvmName("VehicleSundrySeatIconViewKt")

package com.bravobex.vehicle.widget

import com.bravobex.vehicle.R

fun SeatIconState.setIcon(): Int {
    return when(this) {
        SeatIconState.VenOn -> {
            R.mipmap.ve_vehicle_control_chair_ven_icon
        }
        SeatIconState.HeatOn -> {
            R.mipmap.ve_vehicle_control_chair_heat_icon
        }
        SeatIconState.PreferenceOn -> {
            R.mipmap.ve_vehicle_control_chair_preference_icon
        }
        SeatIconState.Default -> {
            R.mipmap.ve_vehicle_control_chair_disable_icon
        }
    }
}
