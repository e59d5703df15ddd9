package com.bravobex.vehicle.widget

/**
 * The away-mode card: whether away mode is on, and what a click on the card does.
 */
data class AwayModeInfo(
    var status: Boolean = false,
    var onClick: () -> Unit = {}
) {
    fun isOpen() = status
}
