/*
 * Holds the sunshade settings as nullable strings, and each one defaults to null when it is
 * omitted.
 */
package com.bravobex.vehiclecore.bean

data class Sunshade(
    val switchOrder: String? = null,
    val front: String? = null,
    val rear: String? = null
)
