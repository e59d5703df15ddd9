/*
 * Serializable holder of account, vehicle and country fields; all but validCodeMode are nullable
 * and default to null.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class ShareSmsCodeRequest(
    val account: String? = null,
    val gwmId: String? = null,
    val vin: String? = null,
    val vehicleId: String? = null,
    val accountType: String? = null,
    val countryCode: String? = null,
    val validCodeMode: Int = 1 // 验证模式
) : Serializable
