/*
 * An immutable pair of a conflict flag and its message text.
 */
package com.bravobex.vehiclecore.bean

data class ConflictEvent(
    val isConflictEvent: Boolean,
    val msg: String,
)
