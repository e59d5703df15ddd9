/*
 * Charging plan request: enable, seqNo and vin are required, and the rest default to null.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class SetChargingPlanBean(
    var enable: Boolean,
    var endTime: String? = null,
    var planType: Int? = null,
    var seqNo: String,
    var startTime: String? = null,
    var vin: String,
    var weeks: String? = null
) : Serializable
