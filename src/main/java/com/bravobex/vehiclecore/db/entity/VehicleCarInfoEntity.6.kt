/*
 * Holds one vehicle's record as both a Room row in the "vehicle" table, keyed by vin, and a
 * Gson/kotlinx JSON payload. Every field carries the same name for JSON and column, except the
 * eCall fields, whose JSON keys start with a lowercase "ecall" while their columns start with
 * "eCall". The helper methods read these fields to classify the vehicle by energy type, driving
 * side and protocol. They also build a display label: getShowName picks a source by sort, and
 * getVehicleModel fills a configured template by looking field values up through
 * getValueByKeyName.
 */
package com.bravobex.vehiclecore.db.entity

import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.vehiclecore.constant.SimVerifyState
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "vehicle", primaryKeys = ["vin"])
@TypeConverters(VehicleCarInfoEntity.AuthInfoConverters::class)
data class VehicleCarInfoEntity(
    /**
     * 车架号
     */
    @SerializedName("vin")
    @ColumnInfo(name = "vin")
    var vin: String = "",
    /**
     * 更新时间
     */
    @SerializedName("updateTime")
    @ColumnInfo(name = "updateTime")
    var updateTime: Long? = null,

    /**
     * 车型Id
     */
    @SerializedName("modelId")
    @ColumnInfo(name = "modelId")
    var modelId: String? = null,

    /**
     * 协议版本
     */
    @SerializedName("agreementVersion")
    @ColumnInfo(name = "agreementVersion")
    var agreementVersion: String? = null,

    /**
     * 空调类型（1-手动空调;2-自动空调;3-自动空调-std;4-hvac;5-无空调)
     */
    @SerializedName("airConditionModel")
    @ColumnInfo(name = "airConditionModel")
    var airConditionModel: Int? = null,

    /**
     * 所属平台
     */
    @SerializedName("belongPlatform")
    @ColumnInfo(name = "belongPlatform")
    var belongPlatform: String? = null,


    /**
     * 蓝牙能力：true-有蓝牙能力, false-无蓝牙能力
     */
    @SerializedName("bluetoothAbility")
    @ColumnInfo(name = "bluetoothAbility")
    var bluetoothAbility: Boolean? = null,

    /**
     * 品牌编码
     */
    @SerializedName("brandCode")
    @ColumnInfo(name = "brandCode")
    var brandCode: String? = null,

    /**
     * 品牌名称
     */
    @SerializedName("brandName")
    @ColumnInfo(name = "brandName")
    var brandName: String? = null,

    /**
     * 动力类型
     */
    @SerializedName("powerType")
    @ColumnInfo(name = "powerType")
    var powerType: String? = null,


    /**
     * 购买日期
     */
    @SerializedName("buyDate")
    @ColumnInfo(name = "buyDate")
    var buyDate: String? = null,

    /**
     * CAN信号类型
     */
    @SerializedName("canSignalType")
    @ColumnInfo(name = "canSignalType")
    var canSignalType: String? = null,

    /**
     * 颜色
     */
    @SerializedName("color")
    @ColumnInfo(name = "color")
    var color: String? = null,

    /**
     * 车型配置
     */
    @SerializedName("config")
    @ColumnInfo(name = "config")
    var config: String? = null,

    /**
     * 当前用户默认车辆标志（true-是；false-否）
     */
    @SerializedName("defaultVehicle")
    @ColumnInfo(name = "defaultVehicle")
    var defaultVehicle: Boolean? = null,

    /**
     * ECall服务到期日期
     */
    @SerializedName("ecallServiceEndDate")
    @ColumnInfo(name = "eCallServiceEndDate")
    var eCallServiceEndDate: String? = null,

    /**
     * ECall服务到期剩余天数
     */
    @SerializedName("ecallServiceRemainDays")
    @ColumnInfo(name = "eCallServiceRemainDays")
    var eCallServiceRemainDays: Int? = null,

    /**
     * ECall服务开启日期
     */
    @SerializedName("ecallServiceStartDate")
    @ColumnInfo(name = "eCallServiceStartDate")
    var eCallServiceStartDate: String? = null,

    /**
     * ECall服务状态:  0::未到期，1：已到期
     */
    @SerializedName("ecallServiceStatus")
    @ColumnInfo(name = "eCallServiceStatus")
    var eCallServiceStatus: String? = null,

    /**
     * 发动机号
     */
    @SerializedName("engineNo")
    @ColumnInfo(name = "engineNo")
    var engineNo: String? = null,

    /**
     * 发动机类型
     */
    @SerializedName("engineType")
    @ColumnInfo(name = "engineType")
    var engineType: String? = null,

    /**
     * 能源类型
     */
    @SerializedName("etype")
    @ColumnInfo(name = "etype")
    var etype: Int? = null,

    @SerializedName("hasIdNo")
    @ColumnInfo(name = "hasIdNo")
    var hasIdNo: Long? = null,

    @SerializedName("hasScyPwd")
    @ColumnInfo(name = "hasScyPwd")
    var hasScyPwd: Int? = null,

    @SerializedName("hasSsWin")
    @ColumnInfo(name = "hasSsWin")
    var hasSsWin: Int? = null,

    /**
     * 车型
     */
    @SerializedName("vtype")
    @ColumnInfo(name = "vtype")
    var vtype: String? = null,

    /**
     * 驾驶方向，1:左驾，2:右驾
     */
    @SerializedName("rudder")
    @ColumnInfo(name = "rudder")
    var rudder: String? = null,

    /**
     * sim卡激活状态，取值见 SimVerifyState
     */
    @SerializedName("simVerifyState")
    @ColumnInfo(name = "simVerifyState")
    var simVerifyState: String? = null,

    /**
     * 展示用的车型名称
     */
    @SerializedName("appShowSeriesName")
    @ColumnInfo(name = "appShowSeriesName")
    var appShowSeriesName: String? = null,

    /**
     * 文字颜色
     */
    @SerializedName("fontColor")
    @ColumnInfo(name = "fontColor")
    var fontColor: String? = null,

    /**
     * 车名称
     */
    @SerializedName("vehicleName")
    @ColumnInfo(name = "vehicleName")
    var vehicleName: String? = null,

    /**
     * 车牌号
     */
    @SerializedName("vehicleNumber")
    @ColumnInfo(name = "vehicleNumber")
    var vehicleNumber: String? = null,

    /**
     * 车名和车牌展示类型
     */
    @SerializedName("sort")
    @ColumnInfo(name = "sort")
    var sort: String? = null,

    /**
     * 深色模式下车辆图标文字颜色
     */
    @SerializedName("darkModeBgFontColor")
    @ColumnInfo(name = "darkModeBgFontColor")
    var darkModeBgFontColor: String? = null,
):java.io.Serializable{

    // Uses string equality against SimVerifyState.NOT_COMMIT, so a missing state only matches if
    // that constant has the same value.
    fun isSimVerifyNot(): Boolean {
        return this.simVerifyState == SimVerifyState.NOT_COMMIT
    }

    //1， 油车，
    fun isShowOil(): Boolean {
        // etype 4 is counted here and in isShowBattery, so such a vehicle returns true from both;
        // a null etype returns false.
        return this.etype == 0 || this.etype == 1 || this.etype == 4
    }

    //2， 电车
    fun isShowBattery(): Boolean {
        // For example, etype 2 gives true here and false in isShowOil, while etype 0 gives the
        // reverse.
        return this.etype == 2 || this.etype == 4
    }

    //右驾
    fun driverIsRight(): Boolean {
        // TextUtils.equals accepts null, so a missing rudder is treated as left-hand drive rather
        // than throwing.
        return TextUtils.equals(rudder, "2")
    }

    //T5
    fun isT5Car(): Boolean {
        // This is a substring test, so any version text containing "T5" matches, and a string
        // containing both "T4" and "T5" makes this and isT4Car both true.
        return agreementVersion?.contains("T5") == true
    }

    //T4
    fun isT4Car(): Boolean {
        return agreementVersion?.contains("T4") == true
    }

    // Lets Room store an AuthInfo value as a JSON text column and read it back.
    class AuthInfoConverters {

        @TypeConverter
        fun storeStringToInfo(authString: String?): AuthInfo? {
            // Gson returns null when given a null string, so an empty column maps back to a null
            // AuthInfo.
            return Gson().fromJson(authString, AuthInfo::class.java)
        }
        @TypeConverter
        fun storeInfoToString(authString: AuthInfo?): String? {

            // Gson serializes a null AuthInfo as the text "null" rather than a SQL NULL.
            return Gson().toJson(authString)
        }
    }

    // Builds the model label from a space-separated template of property names. When the template
    // gives nothing, it falls back to appShowSeriesName, then to brandName followed by vtype with
    // no separator.
    fun getVehicleModel(): String {
        val type = if (!appShowSeriesName.isNullOrEmpty()) {
            // The template depends on whether a display series name exists, so both configured
            // templates must name fields that are filled in that case.
            featureConfig.appShowSeriesNameValid
        } else {
            featureConfig.appShowSeriesNameInvalid
        }

        val sbName = StringBuilder()
        // The "- -" template is passed through literally as a placeholder, and no field lookup
        // happens.
        if (type == "- -") {
            sbName.append("- -")
        } else {
            // Each token is resolved as a field name. For example, the template "brandName vtype"
            // with brandName "A" and vtype "B" yields "A B". Empty or unknown fields are skipped,
            // so no doubled spaces appear.
            type?.split(" ")?.forEach {
                val value = getValueByKeyName(it)?.toString()
                if (value?.isNotEmpty() == true) {
                    if (sbName.isNotEmpty()) {
                        sbName.append(" ")
                    }
                    sbName.append(value)
                }
            }
        }

        // This is reached when the template is null or all its fields are empty.
        if (sbName.isEmpty()) {
            if (!appShowSeriesName.isNullOrEmpty()) {
                sbName.append(appShowSeriesName ?: "")
            } else {
                sbName.append(brandName ?: "").append(vtype ?: "")
            }
        }

        return sbName.toString()
    }

    /**
     * 按照规则展示名称或车牌号
     */
    fun getShowName(): String {

        // A null or empty sort becomes the text "null" and takes the else branch. For example,
        // sort "2" shows vehicleNumber, or an empty string when it is null.
        return when (sort?.firstOrNull().toString()) {
            "0" -> getVehicleModel()
            "1" -> vehicleName ?: ""
            "2" -> vehicleNumber ?: ""
            else -> getVehicleModel()
        }
    }

    /**
     * 获取指定字段的值
     */
    fun getValueByKeyName(keyName: String): Any? {
        // Keys must be Kotlin property names such as "eCallServiceEndDate", not JSON keys, because
        // the lookup scans the backing fields by name on every call.
        val field = VehicleCarInfoEntity::class.java.declaredFields
        field.forEach {
            // Backing fields of Kotlin properties are private, so access must be enabled before
            // get succeeds.
            it.isAccessible = true
            if (it.name == keyName) {
                return it.get(this)
            }
        }
        return null
    }

    /**
     * 当前车辆文字是否是深色
     */
    fun isDarkFont(): Boolean {
        // Returns true unless the flag for the current theme is exactly "0". For example, in dark
        // mode with darkModeBgFontColor "0" the result is false, and a null flag counts as dark
        // text.
        return !(if(ThemeModeSingleton.isDarkMode()) {
            darkModeBgFontColor == "0"
        } else {
            fontColor == "0"
        })

    }
}
