/*
 * Carries a secPassword, a possible ServerException and a RemoteConvertBean together; each may be
 * null.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.base.net.ServerException

data class CheckSecPassword(
        val secPassword: String?,
        val exception: ServerException?,
        val currentBeanCmd: RemoteConvertBean?
)
