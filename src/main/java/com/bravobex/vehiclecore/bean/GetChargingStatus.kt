/*
 * Holds one charging-session snapshot in which every field is a nullable string. Gson maps the
 * fields by their @SerializedName keys. The class is also marked for kotlinx.serialization and
 * implements java.io.Serializable. connectorStatus and prepaidStatus arrive as plain text; the
 * companion constants are the values to compare them against, and nothing here checks that a
 * received value is one of them.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 充电状态实体
 */
@Serializable
data class GetChargingStatus(
    @SerializedName("gwmId")
    var gwmId: String?,
    /*充电会话ID*/
    @SerializedName("sessionId")
    var sessionId: String?,
    @SerializedName("status")
    var status: String?,
    /*
    * 枪状态，取值见 CONNECTOR_STATUS_* 常量
    * */
    @SerializedName("connectorStatus")
    var connectorStatus: String?,
    /*充电桩编码*/
    @SerializedName("serialNumber")
    var serialNumber: String?,
    /*枪口码*/
    @SerializedName("accessCode")
    var accessCode: String?,
    /*枪锁状态*/
    @SerializedName("smartLockStatus")
    var smartLockStatus: String?,
    /*
   * 预付费状态，取值见 PREPAID_STATUS_* 常量*/
    @SerializedName("prepaidStatus")
    var prepaidStatus: String?,
) : java.io.Serializable {

    /**
     * Both groups of constants share one namespace and are told apart only by their prefix.
     * Matching is an exact, case-sensitive string comparison, and a null or unlisted status
     * matches none of them.
     */
    companion object {
        /** 空闲 */
        const val CONNECTOR_STATUS_AVAILABLE = "AVAILABLE"
        /** 连接中*/
        const val CONNECTOR_STATUS_PREPARING = "PREPARING"
        /** 已预约 */
        const val CONNECTOR_STATUS_RESERVED = "RESERVED"
        /** 充电中 */
        const val CONNECTOR_STATUS_CHARGING = "CHARGING"
        /** 终端侧 */
        const val CONNECTOR_STATUS_SUSPENDED_EVSE = "SUSPENDED_EVSE"
        /** 车辆侧 */
        const val CONNECTOR_STATUS_SUSPENDED_EV = "SUSPENDED_EV"
        /** 结束中 */
        const val CONNECTOR_STATUS_FINISHING = "FINISHING"
        /** 检修中 */
        const val CONNECTOR_STATUS_MAINTENANCE = "MAINTENANCE"
        /** 故障*/
        const val CONNECTOR_STATUS_FAULTED = "FAULTED"
        /** 不可用 */
        const val CONNECTOR_STATUS_UNAVAILABLE = "UNAVAILABLE"
        /** 非预付费 */
        const val PREPAID_STATUS_NOT_PREPAID = "NOT_PREPAID"
        /** 预付费 */
        const val PREPAID_STATUS_PREPAID = "PREPAID"
    }
}
