package com.bravobex.vehiclecore.bean

import java.io.Serializable

// 获取验证码请求
data class BrGetVinCodeRequest(
    val customerSurName: String,
    val customerName: String,
    val vin: String,
) : BaseGetVinCodeRequest(), Serializable
