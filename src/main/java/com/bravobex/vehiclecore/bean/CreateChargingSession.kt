/*
 * Serializable holder for a charging session's fields; all are mutable nullable strings, so
 * amounts and expiry stay as text.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class CreateChargingSession(
    var sessionId:String?,
    var status:String?,
    var serialNumber:String?,
    var accessCode:String?,
    var price:String?,
    var preAuthorizeAmount:String?,
    var createPreOrderExpiredAt:String?
):Serializable
