package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * 充值卡余额列表
 */
data class ChargingCardBalance(
    /**
     * 页码
     */
    var pageIndex: String? = null,
    /**
     * 每页显示数量
     */
    var pageSize: String? = null,
    /**
     * 记录总数
     */
    var totalCount: String? = null,
    /**
     * 页码总数
     */
    var totalPage: String? = null,
    /**
     * 数据List
     */
    var pageData: List<ChargingCardBalanceItem>?,
): Serializable
