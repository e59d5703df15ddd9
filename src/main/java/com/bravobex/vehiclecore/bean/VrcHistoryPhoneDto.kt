/*
 * Serializable paging request holding a VIN, page number, page size and an optional type.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class VrcHistoryPhoneDto(
    var vin: String?,
    var pageNum: Int,
    val pageSize: Int,
    var type: Int?
) : Serializable
