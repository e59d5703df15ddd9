/*
 * Holds a person's identity, passport and phone details plus linked VINs.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * Only protocolStatus has a default, 1; all other arguments are required but nullable.
 */
data class   RealNameVerifyBean(
    var address: String?,
    var birth: String?,
    var fatherName: String?,
    var name: String?,
    var passportId: String?,
    var phone: String?,
    var surname: String?,
    var vins:List<String>?,var timeIssue: String?,
    var issuingAuthority: String?,
    var protocolStatus:Int=1
) : Serializable
