/*
 * Payment status result with nullable fields, readable by Gson through its SerializedName keys and
 * by kotlinx.serialization.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class QueryPaymentResult(
    @SerializedName("collectionOrderNumber")
    var collectionOrderNumber: String? = null,
    @SerializedName("recordOrderNumber")
    var recordOrderNumber: String? = null,
    @SerializedName("status")
    var status: String? = null // 0=支付中 100=支付完成 -100=支付取消
) : java.io.Serializable {
    /**
     * The status codes are strings, so compare status with these constants using string equality,
     * not numbers.
     */
    companion object {
        const val PAYMENT_IN_PAYMENT: String = "0" //0=支付中
        const val PAYMENT_COMPLETE: String = "100" //100=支付完成
        const val PAYMENT_CANCEL = "-100" //-100=支付取消
    }
}
