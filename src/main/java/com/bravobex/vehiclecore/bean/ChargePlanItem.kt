/*
 * Holds one charge reservation record that both Gson and kotlinx.serialization can map. Its two
 * helpers turn the start and end time text into Long values, returning null when the text is
 * absent or not a whole number.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ChargePlanItem(
    // 预约结束时间
    @SerializedName("endTime")
    var endTime: String?,
    // 预约id
    @SerializedName("planId")
    var planId: Long?,
    // 预约类型
    @SerializedName("planType")
    var planType: String?,
    // 发送时间
    @SerializedName("sendTime")
    var sendTime: String?,
    // 开启预约剩余的时间
    @SerializedName("startRemainTime")
    var startRemainTime: String?,
    // 预约开始时间
    @SerializedName("startTime")
    var startTime: String?,
    @SerializedName("vin")
    var vin: String?,
    // 执行预约的星期
    @SerializedName("weeks")
    var weeks: String?,
) {


    /**
     * 把预约开始时间转换成 Long?，无法解析时返回 null
     */
    fun getStartTimeMillis(): Long? {
        // toLong throws on text such as "08:30" or "", and the catch turns that into null.
        try {
            if (startTime != null) {
                // The !! is needed because a mutable property gets no smart cast after the null
                // check.
                return startTime!!.toLong()
            }
        } catch (t: Throwable) {
        }
        return null
    }

    /**
     * 把预约结束时间转换成 Long?，无法解析时返回 null
     */
    fun getEndTimeMillis(): Long? {
        // Works the same way as getStartTimeMillis: "1700" gives 1700L, and null or non-numeric text
        // gives null.
        try {
            if (endTime != null) {
                return endTime!!.toLong()
            }
        } catch (t: Throwable) {
        }
        return null
    }

}
