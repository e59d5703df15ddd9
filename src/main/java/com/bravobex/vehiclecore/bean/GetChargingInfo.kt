/*
 * Holds one charging session as sent by the server, with each property bound to its JSON key
 * through Gson's SerializedName so the Kotlin property names can change without breaking parsing.
 * Every field except paymentMethods is nullable and has no default, so a key missing from the JSON
 * arrives as null and callers must null-check before use. The class is marked for both kotlinx
 * serialization and Java serialization, so it can be encoded or passed as a Serializable extra.
 * The status and smartLockStatus fields are plain strings compared against the companion
 * constants.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/*
    充电信息
    Charging information
* */
@Serializable
data class GetChargingInfo(

    @SerializedName("power")
    var power: Int?,
    @SerializedName("sessionId")
    var sessionId: String?,
    @SerializedName("status")
    var status: String?,

    /**
     * 枪的状态
     */
    @SerializedName("connectorStatus")
    var connectorStatus: String?,

    @SerializedName("totalChargingDuration")
    var totalChargingDuration: Int?,
    @SerializedName("totalEnergy")
    var totalEnergy: String?,
    @SerializedName("totalParkingDurationAfterFinish")
    var totalParkingDurationAfterFinish: Int?,
    @SerializedName("startedAt")
    var startedAt: String?,
    @SerializedName("stoppedAt")
    var stoppedAt: String?,
    @SerializedName("reserveExpiredAt")
    var reserveExpiredAt: String?,
    @SerializedName("currentType")
    var currentType: String?,
    @SerializedName("serialId")
    var serialId: String?,
    @SerializedName("grandTotalFee")
    var grandTotalFee: String?,

    @SerializedName("smartLockId")
    var smartLockId: String?,

    @SerializedName("price")
    var price: String?,

    //智能锁状态：LOCKED / UNLOCKED
    @SerializedName("smartLockStatus")
    var smartLockStatus: String?,

    //解锁超时时间
    @SerializedName("lockExpiredAt")
    var lockExpiredAt: String?,

    //桩的序列号
    @SerializedName("serialNumber")
    var serialNumber: String?,

    //使用 QR code 充电的访问码
    @SerializedName("accessCode")
    var accessCode: String?,

    //枪口号
    @SerializedName("connectorId")
    var connectorId: String?,

    @SerializedName("createPreOrderExpiredAt")
    var createPreOrderExpiredAt: String?,

    @SerializedName("preAuthorizeAmount")
    var preAuthorizeAmount: String?,

    // 支付方式，可为空
    @SerializedName("paymentMethods")
    var paymentMethods: Array<Int>? = null,

    //充电桩类型
    @SerializedName("stationType")
    var stationType: Int?,

) : java.io.Serializable {

    // These are the exact wire strings the status field can hold, and matching is case-sensitive.
    // In Kotlin, status == STATUS_CHARGING is simply false when status is null.
    companion object {
        const val STATUS_CHECKED_IN = "CHECKED_IN"
        const val STATUS_CREATED = "CREATED"
        const val STATUS_CANCELLED = "CANCELLED"

        /**
         * The stopped states are distinct strings, so a check against STATUS_STOPPED alone will
         * not match the unplug, error or fully-charged variants.
         */
        const val STATUS_STOPPED = "STOPPED"

        const val STATUS_CHARGING = "CHARGING"
        const val STATUS_CHECKED_OUT = "CHECKED_OUT"

        const val STATUS_STOPPED_FULLY_CHARGED = "STOPPED_FULLY_CHARGE"

        const val STATUS_STOPPED_BY_UNPLUG = "STOPPED_BY_UNPLUG"
        const val STATUS_STOPPED_BY_ERROR = "STOPPED_BY_ERROR"

        const val STATUS_COMPLETED = "COMPLETED"

        /**
         * These values are compared against smartLockStatus, not against status.
         */
        const val SMART_LOCK_STATUS_UNLOCK = "UNLOCKED"
        const val SMART_LOCK_STATUS_LOCK = "LOCKED"
    }
}
