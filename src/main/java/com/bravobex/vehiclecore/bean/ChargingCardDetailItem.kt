package com.bravobex.vehiclecore.bean

import java.io.Serializable

// 充值卡交易Item
data class ChargingCardDetailItem(
    /**
     * 类型：OCPI、充电卡、积分、优惠券、CPS、充电宝
     */
    var paymentType: String? = null,
    /**
     *	更新时间
     */
    var updateDate: String? = null,
    /**
     *	交易金额（负数表示出账，正数表示入账）
     */
    var variableAmount: String? = null,
) : Serializable
