package com.bravobex.vehicle.widget

/**
 * Away-mode card state: whether away mode is on, and the card's click callback.
 */
data class AwayModeInfo(
    var status: Boolean,
    var onClick: () -> Unit
) {
    fun isOpen() = status
}
