package com.bravobex.vehicle.widget

/**
 * State of the home charging card's button: not charging, charging being started, charging, or
 * charging being stopped.
 */
enum class VehicleChargingState {
    closed, openning, openned, closing
}
