/*
 * Pairs a device push id with a device type that defaults to android.
 */
package com.bravobex.base.bean

import java.io.Serializable

data class BindPushDto(
    var devicePushId: String?,
    val deviceType: String = "android",
    ) : Serializable
