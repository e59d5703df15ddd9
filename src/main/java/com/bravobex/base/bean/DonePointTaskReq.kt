/*
 * Task request naming business, port and task; signDate travels inside extendedParams.
 */
package com.bravobex.base.bean

data class DonePointTaskReq(
    val businessId: String?,
    val portCode: String?,
    val taskCode: String? = null,
    var gwid: String? = null,
    val extendedParams: ExtendedParams? = null
)
