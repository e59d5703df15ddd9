/*
 * Pairs a converted bean with a status whose sign decides success.
 */
package com.bravobex.vehiclecore.bean

data class RemoteResultConvertBean(
    val bean: RemoteConvertBean,
    var status: Int,
    var resultMessage: Map<String, String?>? = null
) {
    var resultCode: String? = null

    fun isSuccess(): Boolean {
        // Zero counts as success: status 0 gives true, -1 gives false.
        return status >= 0//如果状态码大于等于0
    }

}
