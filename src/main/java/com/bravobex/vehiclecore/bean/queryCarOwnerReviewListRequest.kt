/*
 * Request holding one required, non-null integer auditStatus, with no Serializable support.
 */
package com.bravobex.vehiclecore.bean

data class queryCarOwnerReviewListRequest(
    val auditStatus:Int
)
