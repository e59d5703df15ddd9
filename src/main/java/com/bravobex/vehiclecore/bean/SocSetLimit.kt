/*
 * Wraps one nullable String value, null by default; not Serializable.
 */
package com.bravobex.vehiclecore.bean

data class SocSetLimit(
    val value: String? = null
)
