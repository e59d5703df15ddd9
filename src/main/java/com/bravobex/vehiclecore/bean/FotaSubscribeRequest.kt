/*
 * Every field must be passed at construction; only bookingTime accepts null, and none has a
 * default.
 */
package com.bravobex.vehiclecore.bean

data class FotaSubscribeRequest(val vin: String,
                                val switchOrder: Boolean,
                                val bookingTime: Long?,
                                val seqNo: String)
