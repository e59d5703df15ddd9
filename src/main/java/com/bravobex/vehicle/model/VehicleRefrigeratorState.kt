package com.bravobex.vehicle.model

/**
 * State of the refrigerator screen: closed, being opened, open, being closed, or open with the
 * settings being edited.
 */
enum class VehicleRefrigeratorState {
    closed, openning, openned, closing, edit
}
