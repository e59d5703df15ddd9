package com.bravobex.vehicle.model

/**
 * State of the refrigerator screen: closed, being opened, open, being closed, or open with the
 * settings being edited.
 */
enum class VehicleRefrigeratorState {
    closed, openning, openned, closing, edit;

    /** Mode, temperature and run time can be chosen only while closed or being edited. */
    val isCanSelect: Boolean
        get() = this == closed || this == edit
}
