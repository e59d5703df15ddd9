/*
 * Mutable holder pairing a OneButtonBean with a RemoteConvertBean; either may be null.
 */
package com.bravobex.vehiclecore.bean

data class OneButtonBeanDetail(
    var oneButtonBean: OneButtonBean? = null,
    var remoteConvertBean: RemoteConvertBean? = null
)
