/*
 * Holds an inner temperature as text and a nullable on/off switch flag.
 */
package com.bravobex.vehicle.widget

data class SundryAirStatus(var innerTempValue: String?, var switch: Boolean? = null)
