/*
 * Holds refrigerator settings as optional strings, each null when unset.
 */
package com.bravobex.vehiclecore.bean

data class Refrigerator(
    val switchOrder: String? = null,
    val operationMode: String? = null,
    val operationTime: String? = null,
    val temperature: String? = null,
)
