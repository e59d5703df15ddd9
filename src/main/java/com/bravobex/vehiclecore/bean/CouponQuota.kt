/*
 * Holds a minimum quota as a nullable string that defaults to null and can be Java-serialized.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class CouponQuota(var minimum: String? = null) : Serializable
