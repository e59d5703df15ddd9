package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * Description：创建冻结订单请求
 */
data class CreateFrozenOrderRequest(
    /**
     * channel
     * 来源，分App(APP), 小程序（MINIPROGRAM），默认APP
     */
    val channel: String? = "APP",

    /**
     * chargeReq
     * 冻结点位信息
     */
    val chargeReq: CreateFrozenOrderChargeRequest? = null,

    /**
     * collectionType
     * 收款类型，默认CREDIT_CARD
     */
    val collectionType: String? = "CREDIT_CARD",

    val requestNo: String,

    /**
     * couponCode
     * 优惠券码，创建订单 获取交易参数时返回 优惠列表，优惠券使用的list里面的code字段
     */
    val couponCode: String? = null,

    /**
     * serviceType
     * 服务类型，充电服务，充电试订单：ALTERNATE_CURRENT_SERVICE ；充电服务，直流订单（快充)：DIRECTLY_CURRENT_SERVICE ；电池试点金额预留：BATTERY_CAPACITY
     */
    val serviceType: String? = null,

    /**
     * taskId
     * 预约时间，传预约充电的id，或者权益中心优惠券范围所在的id
     */
    val taskId: String? = null
) : Serializable
