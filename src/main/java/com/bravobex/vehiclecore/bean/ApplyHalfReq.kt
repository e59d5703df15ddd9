/*
 * Immutable request carrying an auto flag, email, task id and optional null-defaulted certificate
 * and name fields.
 */
package com.bravobex.vehiclecore.bean

data class ApplyHalfReq(
    val auto: Boolean,
    val email: String,
    val taskId: String,
    val certificate: String? = null,
    val certificateId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
