/*
 * Wraps one non-null, immutable label string, and the data class gives value equality on it.
 */
package com.bravobex.base.bean

data class AreaCodeLabelBean(
    val label: String
)
