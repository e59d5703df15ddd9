package com.bravobex.vehiclecore.bean

import java.io.Serializable

// 充值卡Item
data class ChargingCardBalanceItem(
    /**
     * 优惠券/充值卡编码
     */
    var couponCode: String? = null,
    /**
     * 	日期类型 0：永久 1：固定生效失效时间
     */
    var dateType: String? = null,
    /**
     * 描述
     */
    var description: String? = null,
    /**
     * 生效日期（时间戳，单位毫秒）	dateType=1必填
     */
    var effectTime: String? = null,
    /**
     * 失效日期（时间戳，单位毫秒）	dateType=1必填
     */
    var expireTime: String? = null,
    /**
     * 优惠券logo	
     */
    var logo: String? = null,
    /**
     * 余额单位 0:折扣券, 1:电站减免券 2:充电金减金券 3:停车券 4:测试用券 5:充值卡
     */
    var monetaryUnit: String? = null,
    /**
     * true:表示正常  false:表示账户冻结，不参与本次充值活动。
     */
    var recordStatus: String? = null,
    /**
     * 余额/优惠券剩余可用数量
     */
    var remainAmount: String? = null,
    /**
     * 副标题
     */
    var subtitle: String? = null,
    /**
     * 优惠券标题
     */
    var title: String? = null,
    /**
     * 记录选中/未选中优惠券
     */
    var checked:Boolean=false
) : Serializable
