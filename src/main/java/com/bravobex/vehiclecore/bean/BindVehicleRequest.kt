package com.bravobex.vehiclecore.bean

import java.io.Serializable

// 绑车请求
data class BindVehicleRequest(
    val customerSurName: String,
    val customerName: String,
    val vin: String,
    val verifyCode : String
) : BaseBindVehicleRequest(), Serializable
