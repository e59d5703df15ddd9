/*
 * Holds the token pair and device id, all nullable and Serializable.
 */
package com.bravobex.base.bean

import java.io.Serializable

data class RefreshTokenDto(
    var accessToken: String?,
    var refreshToken: String?,
    var deviceId: String?
) : Serializable
