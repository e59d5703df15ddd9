/*
 * Immutable serializable reminder data; every field is nullable and has no default.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class WarrantyReminderResponse(
    val showBar:Boolean?,
    val scenario:Int?,
    val content:String?,
):Serializable
