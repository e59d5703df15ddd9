/*
 * Mutable title and content pair; both fields default to null.
 */
package com.bravobex.vehiclecore.bean

data class NotifyItem(
    var title: String? = null,
    var content: String? = null
)
