/*
 * A data class whose only value is a nullable string that defaults to null.
 */
package com.bravobex.vehicle.ui.adapter

data class AddAppointmentTaskBean(
    val empty: String? = null
)
