/*
 * Holds an info string with an optional commentAndWarn value, null when absent.
 */
package com.bravobex.base.bean

data class InfoBean(
    val info: String,
    val commentAndWarn: Int? = null
)
