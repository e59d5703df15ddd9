/*
 * Holds one schedule entry for a vehicle, keyed by VIN, and decides whether the entry still counts
 * as active.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class CarFreeScheduleBean(
    var schSwitch: Boolean? = false,
    var scheduleId: String? = null,
    var scheduleTitle: String? = null,
    var startTime: Long? = 0,
    var vin: String = "",
    var repeatRule: Array<Int?>? = null,
    var timeShow: String? = ""
) : Serializable {
    fun eventIsActive(): Boolean {
        // With no, empty or 0-containing repeat rule, the event is inactive once startTime (null
        // read as 0, so always past) is not in the future.
        if (repeatRule == null || repeatRule!!.isEmpty() || repeatRule!!.contains(0)) {
            if ((startTime ?: 0L) <= System.currentTimeMillis()) {
                return false
            }
        }
        return true
    }
}
