/*
 * Holds one order's invoicing data alongside the caller's brand, terminal and access token, all as
 * text.
 */
package com.bravobex.base.bean

import java.io.Serializable

/**
 * Every field is nullable yet defaults to an empty string, and the amount stays a string, not a
 * number.
 */
data class BillInfoBean(
    /**商户号*/
    var enterpriseId: String? = "",
    /**
     *  品牌
     */
    var brand: String? = "",
    /**
     * 	终端
     */
    var terminal: String? = "",
    /**
     * 	当前用户来源
     */
    var rs: String? = "",
    /**
     * 	accessToken
     */
    var accessToken: String? = "",
    /**订单号*/
    var orderNo: String? = "",
    /**业务类型*/
    var bizOrderType: String? = "",
    /**服务商ID*/
    var cpspId: String? = "",
    /**开票金额*/
    var invoiceAmount: String? = "",
    /**开票状态*/
    var invoiceState: String? = ""
) : Serializable
