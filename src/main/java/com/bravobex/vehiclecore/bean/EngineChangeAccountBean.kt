package com.bravobex.vehiclecore.bean

import androidx.annotation.Keep

/**
 * 换机返回account
 */
@Keep
data class EngineChangeAccountBean(
    val requestId: String
)
