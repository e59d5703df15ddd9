package com.bravobex.vehiclecore.bean

import java.io.Serializable

/*
    远程空调
 */
data class AirConditioner(
    val switchOrder: String?,  //开关指令：ON、OFF
    val operationTime: String?,   //停止时间
    val temperature: String?, //温度浮点
    val blowingMode: String?,//吹风模式0~4
    val powerGear: String?,//风力档位 ON OFF
    val heating: String?, //加热 开启 关闭
    val refrigeration: String?,   //制冷 开启 关闭
) : Serializable
