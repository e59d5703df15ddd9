/*
 * Check-in reply holding an untyped popup message and a nullable quantity.
 */
package com.bravobex.account.bean

data class CheckInBack(
    val popupMessage: Any?,
    val quantity: Int?
)
