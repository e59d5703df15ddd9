package com.bravobex.vehicle.widget

/**
 * What a seat icon of the seat card shows: ventilation on, heating on, on by the stored
 * preference, or off.
 */
enum class SeatIconState {
    VenOn, HeatOn, PreferenceOn, Default
}
