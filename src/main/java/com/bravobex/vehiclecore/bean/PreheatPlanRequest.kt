/*
 * Bundles a VIN, an optional start time, a switch flag and a sequence number; unlike the beans
 * beside it, it is not Serializable.
 */
package com.bravobex.vehiclecore.bean

data class PreheatPlanRequest(
    val vin: String,
    val startTime: String?,
    val switchOrder: Boolean,
    val seqNo: String
)
