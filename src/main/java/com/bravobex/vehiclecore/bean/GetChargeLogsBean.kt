/*
 * Paged charge-log query for one VIN; only pageNum can change.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class GetChargeLogsBean(val vin: String, var pageNum: Int, val pageSize: Int): Serializable{
}
