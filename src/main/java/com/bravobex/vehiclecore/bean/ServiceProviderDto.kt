/*
 * Serializable paged query with optional coordinates; page size and index can change after
 * construction.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class ServiceProviderDto(
    val country: String?,
    var pageSize: Int,
    var pageIndex: Int,
    val latitude: Double?,
    val longitude: Double?
) : Serializable
