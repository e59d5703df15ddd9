/*
 * Holds one frozen-order record as plain nullable strings, with no parsing or validation of
 * amounts, prices or dates, and can be read or written as JSON by Gson or kotlinx.serialization,
 * or through Java serialization.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CreateFrozenOrder(
    /**
     *  下发（支付）金额
     */
    @SerializedName("amount")
    var amount: String? = null,

    /**
     *  客户端流水号
     */
    @SerializedName("clientFlowNumber")
    var clientFlowNumber: String? = null,

    /**
     *  流水号
     */
    @SerializedName("collectionOrderNumber")
    var collectionOrderNumber: String? = null,

    /**
     *  创建时间
     */
    @SerializedName("createDate")
    var createDate: String? = null,

    /**
     *  消费时间
     */
    @SerializedName("durations")
    var durations: String? = null,

    /**
     *  冻结截止时间
     */
    @SerializedName("frozenDeadline")
    var frozenDeadline: String? = null,

    /**
     *  订单编号
     */
    @SerializedName("orderNumber")
    var orderNumber: String? = null,

    /**
     *  扣款流水号
     */
    @SerializedName("paymentTransactionNumber")
    var paymentTransactionNumber: String? = null,

    /**
     *  消费价格
     */
    @SerializedName("price")
    var price: String? = null,

    /**
     *  任务Id
     */
    @SerializedName("taskId")
    var taskId: String? = null,

) : java.io.Serializable
