/*
 * Serializable coupon quota request parameters; only country has no default and must be supplied.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class CouponQuotaRequest(
    val couponType: String = "GIFT_CARD",
    val serviceType: String = "GIFT_CARD_SERVICE_TYPE_CHARG",
    val country:String
): Serializable
