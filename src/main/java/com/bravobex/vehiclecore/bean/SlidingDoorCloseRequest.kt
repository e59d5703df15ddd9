/*
 * Plain data class holding seqNo and vin, both required; not Serializable.
 */
package com.bravobex.vehiclecore.bean

data class SlidingDoorCloseRequest(
    val seqNo: String,
    val vin: String
)
