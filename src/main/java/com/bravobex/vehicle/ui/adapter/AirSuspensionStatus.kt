package com.bravobex.vehicle.ui.adapter

/**
 * Display state of an air-suspension height level: plain, the current level, or the level a
 * running command is moving to.
 */
enum class AirSuspensionStatus {
    NORMAL, HIGHLIGHT, RUNNING
}
