/*
 * Immutable Serializable pair of a required type string and a non-null list of plan ids.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class DeleteAppointmentPlanBean(val type:String,val planIds:List<String>) : Serializable
