/*
 * Models a collection order read from JSON. Gson keys are fixed by SerializedName, kotlinx
 * serialization is also enabled, and Java Serializable lets it pass through Java serialization.
 * Every field is nullable and defaults to null, so missing keys leave nulls rather than failing.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 收款订单
 */
@Serializable
data class CollectionOrder(
    /**
     * 总金额
     */
    @SerializedName("amount")
    var amount: String? = null,

    /**
     * 订单编号
     */
    @SerializedName("collectionOrderNumber")
    var collectionOrderNumber: String? = null,

    /**
     * 支付类型
     */
    @SerializedName("collectionType")
    var collectionType: String? = null,
    /**
     * 退款金额
     */
    @SerializedName("refundAmount")
    var refundAmount: String? = null,
    /**
     * 是否退款中
     */
    @SerializedName("refunding")
    var refunding: Boolean? = null,
    /**
     * 订单状态 -100=询价单无效  -50=询价单待支付 -200=支付失败 0=支付中 100=支付完成
     */
    @SerializedName("status")
    var status: String? = null
) : java.io.Serializable {

    /**
     * Statuses are strings to match the status field, so compare them by string equality, not
     * numeric order; a null status matches none.
     */
    companion object {
        const val COLLECTION_ORDER_STATUS_CANCEL = "-100"
        const val COLLECTION_ORDER_STATUS_CREATE = "-50"
        const val COLLECTION_ORDER_STATUS_FAIL = "-200"
        const val COLLECTION_ORDER_STATUS_IN_PAYMENT = "0"
        const val COLLECTION_ORDER_STATUS_COMPLETE = "100"
    }
}
