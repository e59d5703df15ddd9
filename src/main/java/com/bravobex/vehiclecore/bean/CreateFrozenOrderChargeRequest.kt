package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * Description：冻结点位信息
 */
data class CreateFrozenOrderChargeRequest(
    /**
     * 0：远程充电，1：预约充电
     */
    val accessCode: String? = null,

    /**
     * 充电桩接口id，对应站点充电桩列表 StationChargingPileBean 中的id字段
     */
    val connectorId: String,

    /**
     * 	充电桩的编码，对应比亚迪传参 chargingPileCode
     */
    val serialNumber: String? = null
) : Serializable
