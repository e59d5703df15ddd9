/*
 * Request payload pairing a vin with a scenario; both are required.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class WarrantyCloseReminderRequest(
    val vin: String,
    val scenario: Int
) : Serializable
