/*
 * Four required fields, two Int and two String; not Serializable.
 */
package com.bravobex.vehiclecore.bean

data class SlidingDoorOpenRequest(
    val validityPeriod: Int,
    val type: Int,
    val vin: String,
    val seqNo: String,
)
