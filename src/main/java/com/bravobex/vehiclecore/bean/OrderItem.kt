/*
 * Holds one charging order as the server reports it, with a frozen deposit, the charging payment,
 * any refund, the station identifiers and the invoice flags. Every property is nullable and the
 * status fields are strings, so callers compare them against the companion constants with string
 * equality, and a null status matches none of them. The class can be read from JSON with Gson,
 * using the SerializedName keys, or with kotlinx.serialization, and it can be passed between
 * Android components through Java serialization.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Java serialization of this class works only if the CollectionOrder elements are also
 * serializable. collectionOrderList is the one constructor parameter without a default, so Kotlin
 * callers must always pass it, even if they pass null.
 */
@Serializable
data class OrderItem(
    /**
     * 品牌
     */
    @SerializedName("brand")
    var brand: String? = null,

    /**
     * 渠道
     */
    @SerializedName("channel")
    var channel: String? = null,

    /**
     * 充电时长
     */
    @SerializedName("chargingDuration")
    var chargingDuration: String? = null,

    /**
     * 充电结束时间
     */
    @SerializedName("chargingEndTime")
    var chargingEndTime: String? = null,

    /**
     * 充电电量（单位：kWh）
     */
    @SerializedName("chargingKwh")
    var chargingKwh: String? = null,

    /**
     * 充电金额
     */
    @SerializedName("chargingRecordAmount")
    var chargingRecordAmount: String? = null,

    /**
     * 充电支付流水号
     */
    @SerializedName("chargingRecordClientFlowNumber")
    var chargingRecordClientFlowNumber: String? = null,

    /**
     * 充电支付完成时间
     */
    @SerializedName("chargingRecordCompleteTime")
    var chargingRecordCompleteTime: String? = null,

    /**
     * 充电支付创建时间
     */
    @SerializedName("chargingRecordCreateDate")
    var chargingRecordCreateDate: String? = null,

    /**
     * 充电支付状态
     * 0：进行中
     * 100：完成
     */
    @SerializedName("chargingRecordStatus")
    var chargingRecordStatus: String? = null,

    /**
     * 充电退款金额
     */
    @SerializedName("chargingRefundRecordAmount")
    var chargingRefundRecordAmount: String? = null,

    /**
     * 充电退款记录状态
     * 0：进行中
     * 100：成功
     * -100：失败
     */
    @SerializedName("chargingRefundRecordStatus")
    var chargingRefundRecordStatus: String? = null,

    /**
     * 是否正在退款
     */
    @SerializedName("chargingRefunding")
    var chargingRefunding: Boolean? = null,

    /**
     * 充电开始时间
     */
    @SerializedName("chargingStartTime")
    var chargingStartTime: String? = null,

    /**
     * 支付信息
     */
    @SerializedName("collectionType")
    var collectionType: String? = null,

    /**
     * 创建时间
     */
    @SerializedName("createDate")
    var createDate: String? = null,

    /**
     * 货币
     */
    @SerializedName("currency")
    var currency: String? = null,

    /**
     * 时长
     */
    @SerializedName("durations")
    var durations: String? = null,

    /**
     * 预计解冻时间（冻结金额失效时间）
     */
    @SerializedName("frozenDeadline")
    var frozenDeadline: String? = null,

    /**
     * 冻结金额关联的订单号
     */
    @SerializedName("frozenPaymentTransactionNumber")
    var frozenPaymentTransactionNumber: String? = null,

    /**
     * 冻结金额
     */
    @SerializedName("frozenRecordAmount")
    var frozenRecordAmount: String? = null,

    /**
     * 冻结支付流水号
     */
    @SerializedName("frozenRecordClientFlowNumber")
    var frozenRecordClientFlowNumber: String? = null,

    /**
     * 冻结金额支付完成时间
     */
    @SerializedName("frozenRecordCompleteTime")
    var frozenRecordCompleteTime: String? = null,

    /**
     * 冻结金额支付创建时间
     */
    @SerializedName("frozenRecordCreateDate")
    var frozenRecordCreateDate: String? = null,

    /**
     * 冻结金额支付状态
     * 0：进行中
     * 100：完成
     * -100:冻结后取消
     */
    @SerializedName("frozenRecordStatus")
    var frozenRecordStatus: String? = null,

    /**
     * 流水号（订单号）
     */
    @SerializedName("taskId")
    var taskId: String? = null,

    /**
     * 总电量
     */
    @SerializedName("totalEnergy")
    var totalEnergy: String? = null,

    /**
     * 充电站信息
     */
    @SerializedName("gunCode")
    var gunCode: String? = null,

    @SerializedName("pileCode")
    var pileCode: String? = null,

    @SerializedName("siteName")
    var siteName: String? = null,

    @SerializedName("collectionOrderList")
    var collectionOrderList : List<CollectionOrder>?,
    @SerializedName("frozenRecordCollectionType")
    var frozenRecordCollectionType : String? = null,

    /**
     * 是否已开具发票.
     */
    @SerializedName("invoiced")
    var invoiced: Boolean? = null,

    /**
     * 是否能够开具发票.
     */
    @SerializedName("isPossibleToInvoice")
    var isPossibleToInvoice: Boolean? = null
) : java.io.Serializable {
    // These constants are plain strings, so a status is checked with a comparison such as
    // chargingRecordStatus == CHARGING_RECORD_STATUS_COMPLETE, never with a numeric test.
    companion object{
        /* 支付信息（收款信息） */
        const val COLLECTION_TYPE_GIFT_CARD = "GIFT_CARD"
        /**
         * Possible collectionType values, matched case-sensitively, so "credit_card" would not
         * equal CREDIT_CARD.
         */
        const val COLLECTION_TYPE_CREDIT_CARD = "CREDIT_CARD"

        /**
         * Possible chargingRecordStatus values; "0" means the charging payment is still in
         * progress.
         */
        const val CHARGING_RECORD_STATUS_IN_PAYMENT = "0" //进行中
        /**
         * "100" means the charging payment has completed.
         */
        const val CHARGING_RECORD_STATUS_COMPLETE = "100" //完成

        /**
         * Possible frozenRecordStatus values; "0" means the deposit freeze is still in progress.
         */
        const val CHARGING_FROZEN_RECORD_STATUS_IN_FROZEN = "0" //进行中
        /**
         * "100" means the frozen amount is now held.
         */
        const val CHARGING_FROZEN_RECORD_STATUS_FROZEN_COMPLETE = "100" //完成
        /**
         * "-100" means the freeze was cancelled after it was made; the negative value is kept as
         * the string "-100".
         */
        const val CHARGING_FROZEN_RECORD_STATUS_FROZEN_CANCEL = "-100" //冻结后取消

        /**
         * Possible chargingRefundRecordStatus values; the chargingRefunding Boolean is a separate
         * field.
         */
        const val CHARGING_REFUND_RECORD_STATUS_REFUNDING = "0" //进行中
        /**
         * "100" means the refund succeeded.
         */
        const val CHARGING_REFUND_RECORD_STATUS_REFUND_SUCCESS = "100" //成功
        /**
         * "-100" means the refund failed.
         */
        const val CHARGING_REFUND_RECORD_STATUS_REFUND_FAIL = "-100" //失败

    }
}
