/*
 * Carries securityPasswordNew and operCode; both can be null, but with no defaults both must be
 * passed.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class UpdateSecurityDto(
    var securityPasswordNew: String?,
    var operCode: String?,
) : Serializable
