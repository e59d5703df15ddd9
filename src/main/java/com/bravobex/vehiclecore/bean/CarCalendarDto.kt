/*
 * Holds one calendar schedule entry as a Serializable; every field except scheduleSource is
 * nullable.
 */
package com.bravobex.vehiclecore.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CarCalendarDto(var scheduleTitle: String?, var scheduleSource: Int, var calendarId: String?, var repeatDate: ArrayList<Int>?, var scheduleTime: String?, var scheduleId: String?) : Serializable
