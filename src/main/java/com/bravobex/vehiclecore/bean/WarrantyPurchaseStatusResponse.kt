/*
 * Purchase status for a vin kept as a raw string; the nested enum names four states, but nothing
 * here converts status into it.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class WarrantyPurchaseStatusResponse(
    val vin: String?,
    val status: String?
) : Serializable {
    enum class Status {
        AVAILABLE,
        UNAVAILABLE,
        ACTIVE,
        EXPIRED
    }
}
