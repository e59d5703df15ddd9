/*
 * Serializable pair of nullable type and securityPassword strings; neither has a default, so both
 * must be passed.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class CheckSecurityPasswordDto (
        val type: String?,
        val securityPassword: String?
) : Serializable
