/*
 * Counts showings for an id on a date; Keep protects it from shrinking.
 */
package com.bravobex.base.bean

@androidx.annotation.Keep
data class AdShowTimes(
    var id: String?,
    var date: String,
    var count: Int = 0
)
