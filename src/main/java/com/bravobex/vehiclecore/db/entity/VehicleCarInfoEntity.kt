/*
 * Maps one vehicle record between a JSON payload, a Room table and serialized forms such as those
 * passed between Android components. Gson reads and writes each property under its @SerializedName
 * key, and Room stores it in the column named by @ColumnInfo. The nested converter packs the one
 * non-primitive property, authInfo, into a single text column, so Room calls it on every read and
 * write of that column. Every property except vin is nullable and defaults to null, so a key
 * absent from the JSON leaves its column null.
 */
package com.bravobex.vehiclecore.db.entity

import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.utils.FileUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.vehiclecore.constant.SimVerifyState
import com.bravobex.vehiclecore.constant.TServiceAgreementState
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.serialization.Serializable

@Entity(tableName = "vehicle", primaryKeys = ["vin"])
@Serializable
@TypeConverters(VehicleCarInfoEntity.AuthInfoConverters::class)
class VehicleCarInfoEntity(
    /**
     * 车架号
     */
    /**
     * vin is the primary key and defaults to an empty string, so it should be assigned before the
     * object is inserted. If a JSON payload has no vin key, Gson leaves the default.
     */
    @SerializedName("vin")
    @ColumnInfo(name = "vin")
    var vin: String = "",

    /**
     * 更新时间
     */
    /**
     * Held as a Long, unlike the date fields below, which are kept as raw strings and are never
     * parsed here.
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

    /*
     * 用户签署协议版本
     */
    /**
     * 协议版本
     */
    @SerializedName("agreementVersion")
    @ColumnInfo(name = "agreementVersion")
    var agreementVersion: String? = null,

    /*
     * 空调类型，0：独立 1：非独立
     */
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

    /*
     * 是否蓝牙能力
     */
    /**
     * 蓝牙能力：true-有蓝牙能力, false-无蓝牙能力
     */
    @SerializedName("bluetoothAbility")
    @ColumnInfo(name = "bluetoothAbility")
    var bluetoothAbility: Boolean? = null,

    /*
     * 品牌Code、名称
     */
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

    /*
     * 动力类型
     */
    @SerializedName("powerType")
    @ColumnInfo(name = "powerType")
    var powerType: String? = null,

    /*
     * 购买日期
     */
    @SerializedName("buyDate")
    @ColumnInfo(name = "buyDate")
    var buyDate: String? = null,

    /*
     * 车辆逻辑/物理信号
     */
    /**
     * CAN信号类型
     */
    @SerializedName("canSignalType")
    @ColumnInfo(name = "canSignalType")
    var canSignalType: String? = null,

    /*
     * 车辆颜色
     */
    /**
     * 颜色
     */
    @SerializedName("color")
    @ColumnInfo(name = "color")
    var color: String? = null,

    /*
     * 车辆配置信息
     */
    /**
     * 车型配置
     */
    @SerializedName("config")
    @ColumnInfo(name = "config")
    var config: String? = null,

    /*
     * 是否缺省车辆
     */
    /**
     * 当前用户默认车辆标志（true-是；false-否）
     */
    @SerializedName("defaultVehicle")
    @ColumnInfo(name = "defaultVehicle")
    var defaultVehicle: Boolean? = null,

    /*
     * ecall权益结束时间
     */
    /**
     * ECall服务到期日期
     */
    /**
     * The JSON key is lower case "ecall…" while the property and column use "eCall…"; both
     * spellings must be kept as they are, because renaming the column changes the table schema and
     * needs a Room migration.
     */
    @SerializedName("ecallServiceEndDate")
    @ColumnInfo(name = "eCallServiceEndDate")
    var eCallServiceEndDate: String? = null,

    /*
     * ecall权益剩余天数
     */
    /**
     * ECall服务到期剩余天数
     */
    @SerializedName("ecallServiceRemainDays")
    @ColumnInfo(name = "eCallServiceRemainDays")
    var eCallServiceRemainDays: Int? = null,

    /*
     * ecall权益开始时间
     */
    /**
     * ECall服务开启日期
     */
    @SerializedName("ecallServiceStartDate")
    @ColumnInfo(name = "eCallServiceStartDate")
    var eCallServiceStartDate: String? = null,

    /*
     * ecall权益状态
     */
    /**
     * ECall服务状态:  0::未到期，1：已到期
     */
    @SerializedName("ecallServiceStatus")
    @ColumnInfo(name = "eCallServiceStatus")
    var eCallServiceStatus: String? = null,

    /*
     * 车辆引擎号
     */
    /**
     * 发动机号
     */
    @SerializedName("engineNo")
    @ColumnInfo(name = "engineNo")
    var engineNo: String? = null,

    /*
     * 车型简码
     */
    /**
     * 发动机类型
     */
    @SerializedName("engineType")
    @ColumnInfo(name = "engineType")
    var engineType: String? = null,

    /*
     * 1-燃油车  2-电动车   3-插电混动
     * */
    /**
     * 能源类型
     */
    @SerializedName("etype")
    @ColumnInfo(name = "etype")
    var etype: Int? = null,

    /*
     * 是否有身份认证信息，0：无，1：有
     */
    /**
     * hasIdNo is a Long while the other has… flags are Int, so code that compares them must use
     * the matching type.
     */
    @SerializedName("hasIdNo")
    @ColumnInfo(name = "hasIdNo")
    var hasIdNo: Long? = null,

    /*
     *  是否已设置车辆密码，0：否，1：是
     */
    @SerializedName("hasScyPwd")
    @ColumnInfo(name = "hasScyPwd")
    var hasScyPwd: Int? = null,

    /*
     * 是否天窗，0：否，1：是
     */
    @SerializedName("hasSsWin")
    @ColumnInfo(name = "hasSsWin")
    var hasSsWin: Int? = null,

    /*
     * 是否电动车窗，0：否，1：是
     */
    @SerializedName("hasWinControl")
    @ColumnInfo(name = "hasWinControl")
    var hasWinControl: Int? = null,

    /*
     * 车辆定制服务url
     */
    @SerializedName("customizedCarUrl")
    @ColumnInfo(name = "customizedCarUrl")
    var customizedCarUrl: String? = null,

    /*
     * 车辆图片url
     */
    @SerializedName("imageUrl")
    @ColumnInfo(name = "imageUrl")
    var imageUrl: String? = null,

    @SerializedName("imsi")
    @ColumnInfo(name = "imsi")
    var imsi: String? = null,

    /*
     * 用户是否终生免费：0：新车含首年 否，1：新车含首年 是 2：续费后非首年终身
     */
    @SerializedName("isEcallforever")
    @ColumnInfo(name = "isEcallforever")
    var isEcallforever: String? = null,

    /*
     * 最后更新时间
     */
    @SerializedName("lastUpdate")
    @ColumnInfo(name = "lastUpdate")
    var lastUpdate: String? = null,

    /*
     * 车辆地理位置 纬度
     */
    /**
     * lat and lon are nullable Doubles, so a vehicle with no reported position keeps both as null
     * rather than 0.0, which would be a real coordinate.
     */
    @SerializedName("lat")
    @ColumnInfo(name = "lat")
    var lat: Double? = null,

    /*
     *  车牌号码 非必填
     */
    @SerializedName("licenseNumber")
    @ColumnInfo(name = "licenseNumber")
    var licenseNumber: String? = null,

    /*
     *  车辆地理位置 经度
     */
    @SerializedName("lon")
    @ColumnInfo(name = "lon")
    var lon: Double? = null,

    /*
     * 车型名称
     */
    @SerializedName("modelName")
    @ColumnInfo(name = "modelName")
    var modelName: String? = null,

    /*
     * 拥有型号
     */
    @SerializedName("ownerModel")
    @ColumnInfo(name = "ownerModel")
    var ownerModel: String? = null,

    /*
     * 是否自有车辆；1：自有车，2：分享车
     */
    @SerializedName("ownership")
    @ColumnInfo(name = "ownership")
    var ownership: Int? = null,

    /*
     * 是否实名认证，0：否 1：是
     */
    @SerializedName("realNameAuth")
    @ColumnInfo(name = "realNameAuth")
    var realNameAuth: String? = null,

    /*
     * 用户订阅状态：-1：未加载  0：未订阅  1：已订阅  2：已过期
     */
    @SerializedName("serviceType")
    @ColumnInfo(name = "serviceType")
    var serviceType: String? = null,

    /*
     * 车辆被分享数量
     */
    @SerializedName("shareCount")
    @ColumnInfo(name = "shareCount")
    var shareCount: Int? = null,

    /*
     * 分享ID
     */
    @SerializedName("shareId")
    @ColumnInfo(name = "shareId")
    var shareId: String? = null,

    /*
     * 车辆绑定的SIM卡ICCID号码
     */
    @SerializedName("simIccid")
    @ColumnInfo(name = "simIccid")
    var simIccid: String? = null,

    /*
     * 车辆款型
     */
    @SerializedName("styleName")
    @ColumnInfo(name = "styleName")
    var styleName: String? = null,

    /*
     * 车联网信息-服务  1：已开通   0：未开通
     */
    @SerializedName("tServiceStatus")
    @ColumnInfo(name = "tServiceStatus")
    var tServiceStatus: String? = null,

    /*
     * 车辆油箱容量
     */
    @SerializedName("tankCapacity")
    @ColumnInfo(name = "tankCapacity")
    var tankCapacity: Double? = null,

    /*
     * 车辆类型
     */
    @SerializedName("type")
    @ColumnInfo(name = "type")
    var type: Int? = null,

    /*
     * 车型名称
     */
    /**
     * The JSON key vtypeName differs in case from the column vTypeName; the separate vtype
     * property below is a different value.
     */
    @SerializedName("vtypeName")
    @ColumnInfo(name = "vTypeName")
    var vTypeName: String? = null,

    /*
     * 车辆昵称,用户自定义名称
     */
    @SerializedName("vehicleNick")
    @ColumnInfo(name = "vehicleNick")
    var vehicleNick: String? = null,

    /**
     * 车型
     */
    @SerializedName("vtype")
    @ColumnInfo(name = "vtype")
    var vtype: String? = null,

    /*
     * 经销商名称
     */
    @SerializedName("dealerName")
    @ColumnInfo(name = "dealerName")
    var dealerName: String? = null,

    /*
     * 车联网变更后的新vin
     */
    /**
     * Reads and writes the JSON key showedVin but stores it in the column newVin, so the JSON name
     * and the column name can't be swapped for each other in queries or payloads.
     */
    @SerializedName("showedVin")
    @ColumnInfo(name = "newVin")
    var newVin: String? = null,

    /*
     * 车联网老新系统 old/new/both
     */
    @SerializedName("telematicsType")
    @ColumnInfo(name = "telematicsType")
    var telematicsType: String? = null,

    /*
     * 车辆配色色系图片url
     */
    @SerializedName("colorUrl")
    @ColumnInfo(name = "colorUrl")
    var colorUrl: String? = null,

    /*
     * 车型小图
     */
    @SerializedName("minImageUrl")
    @ColumnInfo(name = "minImageUrl")
    var minImageUrl: String? = null,

    /*
     * 方向盘位置
     */
    /**
     * 驾驶方向，1:左驾，2:右驾
     */
    @SerializedName("rudder")
    @ColumnInfo(name = "rudder")
    var rudder: String? = null,

    /*
     * 车联网id
     */
    @SerializedName("vehicleId")
    @ColumnInfo(name = "vehicleId")
    var vehicleId: String? = null,

    /*
     * 车联网车辆中心id
     */
    @SerializedName("vehicleCenterId")
    @ColumnInfo(name = "vehicleCenterId")
    var vehicleCenterId: String? = null,

    /*
     * 用户当前签署状态，0:新签，1：续签
     */
    @SerializedName("signAgreementState")
    @ColumnInfo(name = "signAgreementState")
    var signAgreementState: String? = null,

    /*
     * 当前最新版本号
     */
    @SerializedName("currentVersion")
    @ColumnInfo(name = "currentVersion")
    var currentVersion: String? = null,

    /*
     * 协议下一个版本的版本号
     */
    @SerializedName("nextVersion")
    @ColumnInfo(name = "nextVersion")
    var nextVersion: String? = null,

    /*
     *  判断用户当前的版本所属类型
     */
    @SerializedName("signRule")
    @ColumnInfo(name = "signRule")
    var signRule: Int? = null,

    /*
     * 用户最新签署过的版本
     */
    @SerializedName("userAgreementVersion")
    @ColumnInfo(name = "userAgreementVersion")
    var userAgreementVersion: String? = null,

    /*
     * 车辆车型编码
     */
    @SerializedName("modelCode")
    @ColumnInfo(name = "modelCode")
    var modelCode: String? = null,

    /*
     * 车辆绑定SIM卡实名认证状态N:无需鉴权  I:认证中  V:认证通过  F:认证失败
     */
    /**
     * sim卡激活状态，取值见 SimVerifyState
     */
    @SerializedName("simVerifyState")
    @ColumnInfo(name = "simVerifyState")
    var simVerifyState: String? = null,

    /*
     * 销售市场 CHN：国内，EUR：欧盟
     */
    @SerializedName("salesMarket")
    @ColumnInfo(name = "salesMarket")
    var salesMarket: String? = null,

    /*
     * 权益起始时间
     */
    @SerializedName("startTime")
    @ColumnInfo(name = "startTime")
    var startTime: String? = null,

    /*
     * 权益到期时间
     */
    @SerializedName("endTime")
    @ColumnInfo(name = "endTime")
    var endTime: String? = null,

    /**
     * The only property that needs the nested converter; Room stores it as one JSON text column
     * instead of splitting it into its own columns.
     */
    @SerializedName("authInfo")
    @ColumnInfo(name = "authInfo")
    var authInfo: AuthInfo? = null,

    /*
     * 车型简称
     */
    @SerializedName("vCode")
    @ColumnInfo(name = "vCode")
    var vCode: String? = null,

    /*
     *  车联网权益开始日期
     */
    @SerializedName("tServiceStartDate")
    @ColumnInfo(name = "tServiceStartDate")
    var tServiceStartDate: String? = null,

    /*
     * 车联网权益结束日期
     */
    @SerializedName("tServiceEndDate")
    @ColumnInfo(name = "tServiceEndDate")
    var tServiceEndDate: String? = null,

    /*
     * App展示的车系名称
     */
    /**
     * 展示用的车型名称
     */
    @SerializedName("appShowSeriesName")
    @ColumnInfo(name = "appShowSeriesName")
    var appShowSeriesName: String? = null,

    /*
     * 白天静态图
     */
    @SerializedName("staticImageUrl")
    @ColumnInfo(name = "staticImageUrl")
    var staticImageUrl: String? = null,

    /*
     * 白天动态图
     */
    @SerializedName("dynamicImageUrl")
    @ColumnInfo(name = "dynamicImageUrl")
    var dynamicImageUrl: String? = null,

    /**
     * 背景图片url
     */
    @SerializedName("backgroundImageUrl")
    @ColumnInfo(name = "backgroundImageUrl")
    var backgroundImageUrl: String? = null,

    /*
     * 字体颜色
     */
    /**
     * 文字颜色
     */
    @SerializedName("fontColor")
    @ColumnInfo(name = "fontColor")
    var fontColor: String? = null,

    /*
     * 车辆名称
     */
    /**
     * 车名称
     */
    @SerializedName("vehicleName")
    @ColumnInfo(name = "vehicleName")
    var vehicleName: String? = null,

    /*
     * 车辆编号
     */
    /**
     * 车牌号
     */
    @SerializedName("vehicleNumber")
    @ColumnInfo(name = "vehicleNumber")
    var vehicleNumber: String? = null,

    /*
     * 车辆接口排序
     */
    /**
     * 车名和车牌展示类型
     */
    /**
     * Kept as a String, so it can only be compared with the companion constants by string
     * equality.
     */
    @SerializedName("sort")
    @ColumnInfo(name = "sort")
    var sort: String? = null,

    /*
     * 是否虚拟车辆
     */
    /**
     * A nullable Boolean, so null (key absent) has to be handled apart from false by any code that
     * reads it.
     */
    @SerializedName("isVirtualVehicle")
    @ColumnInfo(name = "isVirtualVehicle")
    var isVirtualVehicle: Boolean? = null,

    /*
     * 暗黑模式背景图片
     */
    @SerializedName("darkModeBgImgUrl")
    @ColumnInfo(name = "darkModeBgImgUrl")
    var darkModeBgImgUrl: String? = null,

    /*
     * 暗黑模式字体颜色
     */
    /**
     * 深色模式下车辆图标文字颜色
     */
    @SerializedName("darkModeBgFontColor")
    @ColumnInfo(name = "darkModeBgFontColor")
    var darkModeBgFontColor: String? = null,
) : java.io.Serializable {

    // Stores AuthInfo in a single column as JSON
    class AuthInfoConverters {
        /**
         * Room calls this when reading the authInfo column. Gson returns null for a null string,
         * and also for the text "null" that the writer below produces for a null AuthInfo, so a
         * null value round-trips as null.
         */
        @TypeConverter
        fun storeStringToInfo(value: String?): AuthInfo? {
            // A new Gson instance is built on each call, so the converter holds no state between
            // rows.
            return Gson().fromJson(value, AuthInfo::class.java)
        }

        /**
         * Room calls this when writing. Gson turns a null AuthInfo into the text "null" rather
         * than SQL NULL, so the column is never NULL after a write through this converter.
         */
        @TypeConverter
        fun storeInfoToString(value: AuthInfo?): String? {
            return Gson().toJson(value)
        }
    }

    @Serializable
    data class AuthInfo(
        @SerializedName("authorizationId")
        var authorizationId: String? = null,
        @SerializedName("startTime")
        var startTime: String? = null,
        @SerializedName("closingTime")
        var closingTime: String? = null,
        @SerializedName("readFlag")
        var readFlag: Boolean? = false
    ): java.io.Serializable

    /**
     * Only an explicit true counts; a null defaultVehicle is treated as not default.
     */
    fun isDefault() = this.defaultVehicle == true

    fun isOwner() = this.ownership == 0

    fun isShare() = this.ownership == 1

    fun isTServiceOpen() = this.tServiceStatus == "2"

    /**
     * A null state is treated the same as TO_BE_SIGNED, so a vehicle with no agreement data is
     * reported as unsigned, while isSignAgreement and isToUpdateAgreement both return false for
     * it.
     */
    fun isUnSignAgreement() = this.signAgreementState == null || this.signAgreementState == TServiceAgreementState.TO_BE_SIGNED

    fun isSignAgreement() = this.signAgreementState == TServiceAgreementState.SIGNED

    fun isToUpdateAgreement() = this.signAgreementState == TServiceAgreementState.TO_BE_UPDATED

    /**
     * Needs both TO_BE_UPDATED and signRule 1. For example, TO_BE_UPDATED with a null signRule
     * gives false here and in isNotForceToUpdateAgreement, while isToUpdateAgreement is still
     * true.
     */
    fun isForceToUpdateAgreement() = this.signAgreementState == TServiceAgreementState.TO_BE_UPDATED && this.signRule != null && this.signRule == 1

    /**
     * Mirror of the forced check with signRule 2. With TO_BE_UPDATED and a rule of 3, the state
     * counts as neither forced nor not forced.
     */
    fun isNotForceToUpdateAgreement() = this.signAgreementState == TServiceAgreementState.TO_BE_UPDATED && this.signRule != null && this.signRule == 2

    /**
     * COMMIT counts alongside SUCCESS, so this returns true as soon as the state is COMMIT, not
     * only on SUCCESS.
     */
    fun isSimVerify() = this.simVerifyState == SimVerifyState.COMMIT || this.simVerifyState == SimVerifyState.SUCCESS

    /**
     * Only FAILED returns true here. A null or any other state makes both this and isSimVerify
     * false, so callers need a third branch for that case.
     */
    fun isSimVerifyFail() = this.simVerifyState == SimVerifyState.FAILED

    /**
     * Subscription state "2" means the connected service has expired; null when it is not known.
     */
    fun iovHasExpired(): Boolean? = serviceType?.let { it == "2" }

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

    // Equality is decided by explicit checks instead of the generated data-class comparison. Any
    // property added to the class also needs a line here, or two records that differ only in that
    // property will compare equal. The order of the checks changes only how soon a mismatch
    // returns, never the result.
    override fun equals(other: Any?): Boolean {
        // When both sides are the same reference, all the comparisons below are skipped.
        if (this === other) return true
        // Rejects null and every other type, and smart-casts other so its properties can be read
        // directly below.
        if (other !is VehicleCarInfoEntity) return false

        // vin, the Room primary key, is checked first, so records for different vehicles fail
        // before the remaining comparisons.
        if (vin != other.vin) return false
        if (updateTime != other.updateTime) return false
        if (modelId != other.modelId) return false
        if (agreementVersion != other.agreementVersion) return false
        if (airConditionModel != other.airConditionModel) return false
        if (belongPlatform != other.belongPlatform) return false
        if (bluetoothAbility != other.bluetoothAbility) return false
        if (brandCode != other.brandCode) return false
        if (brandName != other.brandName) return false
        if (powerType != other.powerType) return false
        if (buyDate != other.buyDate) return false
        if (canSignalType != other.canSignalType) return false
        if (color != other.color) return false
        if (config != other.config) return false
        if (defaultVehicle != other.defaultVehicle) return false
        if (eCallServiceEndDate != other.eCallServiceEndDate) return false
        if (eCallServiceRemainDays != other.eCallServiceRemainDays) return false
        if (eCallServiceStartDate != other.eCallServiceStartDate) return false
        if (eCallServiceStatus != other.eCallServiceStatus) return false
        if (engineNo != other.engineNo) return false
        if (engineType != other.engineType) return false
        if (etype != other.etype) return false
        if (hasIdNo != other.hasIdNo) return false
        if (hasScyPwd != other.hasScyPwd) return false
        if (hasSsWin != other.hasSsWin) return false
        if (hasWinControl != other.hasWinControl) return false
        if (customizedCarUrl != other.customizedCarUrl) return false
        if (imageUrl != other.imageUrl) return false
        if (imsi != other.imsi) return false
        if (isEcallforever != other.isEcallforever) return false
        if (lastUpdate != other.lastUpdate) return false
        // Doubles are compared as objects (equals semantics), not by IEEE rules
        if ((lat as Any?) != other.lat) return false
        if (licenseNumber != other.licenseNumber) return false
        // lon uses the same boxed comparison as lat.
        if ((lon as Any?) != other.lon) return false
        if (modelName != other.modelName) return false
        if (ownerModel != other.ownerModel) return false
        if (ownership != other.ownership) return false
        if (realNameAuth != other.realNameAuth) return false
        if (serviceType != other.serviceType) return false
        if (shareCount != other.shareCount) return false
        if (shareId != other.shareId) return false
        if (simIccid != other.simIccid) return false
        if (styleName != other.styleName) return false
        if (tServiceStatus != other.tServiceStatus) return false
        // Under the boxed equals, NaN compared with NaN counts as equal, and 0.0 compared with
        // -0.0 counts as different, which is the reverse of the IEEE comparison.
        if ((tankCapacity as Any?) != other.tankCapacity) return false
        if (type != other.type) return false
        if (vTypeName != other.vTypeName) return false
        if (vehicleNick != other.vehicleNick) return false
        if (vtype != other.vtype) return false
        if (dealerName != other.dealerName) return false
        if (newVin != other.newVin) return false
        if (telematicsType != other.telematicsType) return false
        if (colorUrl != other.colorUrl) return false
        if (minImageUrl != other.minImageUrl) return false
        if (rudder != other.rudder) return false
        if (vehicleId != other.vehicleId) return false
        if (vehicleCenterId != other.vehicleCenterId) return false
        if (signAgreementState != other.signAgreementState) return false
        if (currentVersion != other.currentVersion) return false
        if (nextVersion != other.nextVersion) return false
        if (signRule != other.signRule) return false
        if (userAgreementVersion != other.userAgreementVersion) return false
        if (modelCode != other.modelCode) return false
        if (simVerifyState != other.simVerifyState) return false
        if (salesMarket != other.salesMarket) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        // authInfo is compared with AuthInfo's own equals. If that type keeps the default identity
        // equality, two records read separately from the database differ here, because each read
        // builds a new object through the converter.
        if (authInfo != other.authInfo) return false
        if (vCode != other.vCode) return false
        if (tServiceStartDate != other.tServiceStartDate) return false
        if (tServiceEndDate != other.tServiceEndDate) return false
        if (appShowSeriesName != other.appShowSeriesName) return false
        if (staticImageUrl != other.staticImageUrl) return false
        if (dynamicImageUrl != other.dynamicImageUrl) return false
        // The checks continue through display properties such as image URLs and font colors, so a
        // change in appearance alone also makes two records unequal.
        if (backgroundImageUrl != other.backgroundImageUrl) return false
        if (fontColor != other.fontColor) return false
        if (vehicleName != other.vehicleName) return false
        if (vehicleNumber != other.vehicleNumber) return false
        if (sort != other.sort) return false
        if (isVirtualVehicle != other.isVirtualVehicle) return false
        if (darkModeBgImgUrl != other.darkModeBgImgUrl) return false
        if (darkModeBgFontColor != other.darkModeBgFontColor) return false

        // This line is reached only when every listed property matched, and two nullable
        // properties that are both null count as matching.
        return true
    }

    /**
     * Builds the hash by repeating result = 31 * result + fieldHash, with a null property
     * contributing 0. For example, with vin hash h and only updateTime = 5L set, the first two
     * steps give 31*h + 5. The order of the lines changes the value, so every property must appear
     * once. All properties are mutable, so changing one after the object has been put in a HashSet
     * or used as a HashMap key moves it to a different bucket.
     */
    override fun hashCode(): Int {
        // The chain starts from vin because it is the one property that is never null.
        var result = vin.hashCode()
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (modelId?.hashCode() ?: 0)
        result = 31 * result + (agreementVersion?.hashCode() ?: 0)
        // Int properties are added as their value, since Int.hashCode returns the value itself.
        // For example, airConditionModel = 2 contributes 2, and null contributes 0, the same as 0
        // would.
        result = 31 * result + (airConditionModel ?: 0)
        result = 31 * result + (belongPlatform?.hashCode() ?: 0)
        result = 31 * result + (bluetoothAbility?.hashCode() ?: 0)
        result = 31 * result + (brandCode?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (powerType?.hashCode() ?: 0)
        result = 31 * result + (buyDate?.hashCode() ?: 0)
        result = 31 * result + (canSignalType?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (defaultVehicle?.hashCode() ?: 0)
        result = 31 * result + (eCallServiceEndDate?.hashCode() ?: 0)
        result = 31 * result + (eCallServiceRemainDays ?: 0)
        result = 31 * result + (eCallServiceStartDate?.hashCode() ?: 0)
        result = 31 * result + (eCallServiceStatus?.hashCode() ?: 0)
        result = 31 * result + (engineNo?.hashCode() ?: 0)
        result = 31 * result + (engineType?.hashCode() ?: 0)
        result = 31 * result + (etype ?: 0)
        // For a Long, hashCode XORs the high and low 32 bits. A value of 1L shl 32 therefore
        // hashes to 1, the same as 1L.
        result = 31 * result + (hasIdNo?.hashCode() ?: 0)
        result = 31 * result + (hasScyPwd ?: 0)
        result = 31 * result + (hasSsWin ?: 0)
        result = 31 * result + (hasWinControl ?: 0)
        result = 31 * result + (customizedCarUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (imsi?.hashCode() ?: 0)
        result = 31 * result + (isEcallforever?.hashCode() ?: 0)
        result = 31 * result + (lastUpdate?.hashCode() ?: 0)
        // Double.hashCode works on the bit pattern, so 0.0 and -0.0 hash differently even though
        // they compare equal as numbers.
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (licenseNumber?.hashCode() ?: 0)
        result = 31 * result + (lon?.hashCode() ?: 0)
        result = 31 * result + (modelName?.hashCode() ?: 0)
        result = 31 * result + (ownerModel?.hashCode() ?: 0)
        result = 31 * result + (ownership ?: 0)
        // From here the chain continues in the same way. Each nullable property gives its own
        // hashCode or 0, so adding a property means adding one line in the same position pattern.
        result = 31 * result + (realNameAuth?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        result = 31 * result + (shareCount ?: 0)
        result = 31 * result + (shareId?.hashCode() ?: 0)
        result = 31 * result + (simIccid?.hashCode() ?: 0)
        result = 31 * result + (styleName?.hashCode() ?: 0)
        result = 31 * result + (tServiceStatus?.hashCode() ?: 0)
        result = 31 * result + (tankCapacity?.hashCode() ?: 0)
        // type, shareCount and signRule are added directly like the other Int properties above.
        result = 31 * result + (type ?: 0)
        result = 31 * result + (vTypeName?.hashCode() ?: 0)
        result = 31 * result + (vehicleNick?.hashCode() ?: 0)
        result = 31 * result + (vtype?.hashCode() ?: 0)
        result = 31 * result + (dealerName?.hashCode() ?: 0)
        result = 31 * result + (newVin?.hashCode() ?: 0)
        result = 31 * result + (telematicsType?.hashCode() ?: 0)
        result = 31 * result + (colorUrl?.hashCode() ?: 0)
        result = 31 * result + (minImageUrl?.hashCode() ?: 0)
        result = 31 * result + (rudder?.hashCode() ?: 0)
        result = 31 * result + (vehicleId?.hashCode() ?: 0)
        result = 31 * result + (vehicleCenterId?.hashCode() ?: 0)
        result = 31 * result + (signAgreementState?.hashCode() ?: 0)
        result = 31 * result + (currentVersion?.hashCode() ?: 0)
        result = 31 * result + (nextVersion?.hashCode() ?: 0)
        result = 31 * result + (signRule ?: 0)
        result = 31 * result + (userAgreementVersion?.hashCode() ?: 0)
        result = 31 * result + (modelCode?.hashCode() ?: 0)
        result = 31 * result + (simVerifyState?.hashCode() ?: 0)
        result = 31 * result + (salesMarket?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        // authInfo contributes whatever hashCode its own type defines, so the result depends on
        // that type's implementation.
        result = 31 * result + (authInfo?.hashCode() ?: 0)
        result = 31 * result + (vCode?.hashCode() ?: 0)
        result = 31 * result + (tServiceStartDate?.hashCode() ?: 0)
        result = 31 * result + (tServiceEndDate?.hashCode() ?: 0)
        result = 31 * result + (appShowSeriesName?.hashCode() ?: 0)
        result = 31 * result + (staticImageUrl?.hashCode() ?: 0)
        result = 31 * result + (dynamicImageUrl?.hashCode() ?: 0)
        result = 31 * result + (backgroundImageUrl?.hashCode() ?: 0)
        result = 31 * result + (fontColor?.hashCode() ?: 0)
        result = 31 * result + (vehicleName?.hashCode() ?: 0)
        result = 31 * result + (vehicleNumber?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (isVirtualVehicle?.hashCode() ?: 0)
        result = 31 * result + (darkModeBgImgUrl?.hashCode() ?: 0)
        result = 31 * result + (darkModeBgFontColor?.hashCode() ?: 0)
        // Multiplying by 31 many times overflows Int and wraps around without an error, so
        // negative results are normal.
        return result
    }

    /**
     * Builds a single string of name=value pairs by concatenating templates, in the order the
     * fields are declared. Null values print as the word null. The result contains identifiers
     * such as vin, imsi, simIccid, licenseNumber, lat and lon verbatim, so any place that prints
     * it exposes those values.
     */
    override fun toString(): String {
        // A property renamed or removed has to be renamed or removed in this template as well, or
        // the class no longer compiles.
        return "VehicleCarInfoEntity(" +
                "vin=$vin, " +
                "updateTime=$updateTime, " +
                "modelId=$modelId, " +
                "agreementVersion=$agreementVersion, " +
                "airConditionModel=$airConditionModel, " +
                "belongPlatform=$belongPlatform, " +
                "bluetoothAbility=$bluetoothAbility, " +
                "brandCode=$brandCode, " +
                "brandName=$brandName, " +
                "powerType=$powerType, " +
                "buyDate=$buyDate, " +
                "canSignalType=$canSignalType, " +
                "color=$color, " +
                "config=$config, " +
                "defaultVehicle=$defaultVehicle, " +
                "eCallServiceEndDate=$eCallServiceEndDate, " +
                "eCallServiceRemainDays=$eCallServiceRemainDays, " +
                "eCallServiceStartDate=$eCallServiceStartDate, " +
                "eCallServiceStatus=$eCallServiceStatus, " +
                "engineNo=$engineNo, " +
                "engineType=$engineType, " +
                "etype=$etype, " +
                "hasIdNo=$hasIdNo, " +
                "hasScyPwd=$hasScyPwd, " +
                "hasSsWin=$hasSsWin, " +
                "hasWinControl=$hasWinControl, " +
                "customizedCarUrl=$customizedCarUrl, " +
                "imageUrl=$imageUrl, " +
                "imsi=$imsi, " +
                "isEcallforever=$isEcallforever, " +
                "lastUpdate=$lastUpdate, " +
                "lat=$lat, " +
                "licenseNumber=$licenseNumber, " +
                "lon=$lon, " +
                "modelName=$modelName, " +
                "ownerModel=$ownerModel, " +
                "ownership=$ownership, " +
                "realNameAuth=$realNameAuth, " +
                "serviceType=$serviceType, " +
                "shareCount=$shareCount, " +
                "shareId=$shareId, " +
                "simIccid=$simIccid, " +
                "styleName=$styleName, " +
                "tServiceStatus=$tServiceStatus, " +
                "tankCapacity=$tankCapacity, " +
                "type=$type, " +
                "vTypeName=$vTypeName, " +
                "vehicleNick=$vehicleNick, " +
                "vtype=$vtype, " +
                "dealerName=$dealerName, " +
                "newVin=$newVin, " +
                "telematicsType=$telematicsType, " +
                "colorUrl=$colorUrl, " +
                "minImageUrl=$minImageUrl, " +
                "rudder=$rudder, " +
                "vehicleId=$vehicleId, " +
                "vehicleCenterId=$vehicleCenterId, " +
                "signAgreementState=$signAgreementState, " +
                "currentVersion=$currentVersion, " +
                "nextVersion=$nextVersion, " +
                "signRule=$signRule, " +
                "userAgreementVersion=$userAgreementVersion, " +
                "modelCode=$modelCode, " +
                "simVerifyState=$simVerifyState, " +
                "salesMarket=$salesMarket, " +
                "startTime=$startTime, " +
                "endTime=$endTime, " +
                "authInfo=$authInfo, " +
                "vCode=$vCode, " +
                "tServiceStartDate=$tServiceStartDate, " +
                "tServiceEndDate=$tServiceEndDate, " +
                "appShowSeriesName=$appShowSeriesName, " +
                "staticImageUrl=$staticImageUrl, " +
                "dynamicImageUrl=$dynamicImageUrl, " +
                "backgroundImageUrl=$backgroundImageUrl, " +
                "fontColor=$fontColor, " +
                "vehicleName=$vehicleName, " +
                "vehicleNumber=$vehicleNumber, " +
                "sort=$sort, " +
                "isVirtualVehicle=$isVirtualVehicle, " +
                "darkModeBgImgUrl=$darkModeBgImgUrl, " +
                "darkModeBgFontColor=$darkModeBgFontColor)"
    }

    /**
     * The three constants are Strings, not Ints, so they match String fields such as sort only by
     * string equality; the number 0 would not equal "0".
     */
    companion object {
        /**
         * Keep these three values distinct from each other, since a caller can only tell the
         * choices apart by which string a value equals.
         */
        const val CAR_DISPLAY_NAME_SORT_LICENSE_PLATE_NO = "2"
        /**
         * Compared as text, so a value such as "00" or " 0" does not equal this constant.
         */
        const val CAR_DISPLAY_NAME_SORT_MODEL = "0"
        /**
         * Has no relation to the order of columns in the table; it is only a value for callers to
         * compare against.
         */
        const val CAR_DISPLAY_NAME_SORT_VEHICLE_NICKNAME = "1"

        fun mockData(): BaseBean<List<VehicleCarInfoEntity>>? {
            return try {
                when {
                    // Debug mocking is checked first, so it wins when both modes are enabled. It
                    // needs a debug build and the feature flag equal to the string "1".
                    appConfig.isDebug && featureConfig.getDebugMockEnable() == "1" -> {
                        val json = FileUtils.readFileFromAssets(Utils.getApp(), "mock/acquireVehicles.json")
                        // Falls back to an empty bean when the asset cannot be parsed
                        runCatching {
                            JsonUtil.getGson().fromJson<BaseBean<List<VehicleCarInfoEntity>>>(
                                json,
                                object : TypeToken<BaseBean<List<VehicleCarInfoEntity>>>() {}.type
                            )
                        }.getOrElse {
                            // The error is logged, then "{}" is parsed so the caller still gets a
                            // non-null bean whose fields are unset.
                            LogUtils.e(it)
                            JsonUtil.getGson().fromJson<BaseBean<List<VehicleCarInfoEntity>>>(
                                "{}",
                                object : TypeToken<BaseBean<List<VehicleCarInfoEntity>>>() {}.type
                            )
                        }
                    }
                    // Reached only when debug mocking is off. It requires virtual mode and its own
                    // "1" flag, and reads a separate asset folder.
                    VehicleRepository.isVirtualVehicleMode && featureConfig.getVirtualVehicleControl() == "1" -> {
                        val json = FileUtils.readFileFromAssets(Utils.getApp(), "virtual_vehicle/acquireVehicles.json")
                        runCatching {
                            JsonUtil.getGson().fromJson<BaseBean<List<VehicleCarInfoEntity>>>(
                                json,
                                object : TypeToken<BaseBean<List<VehicleCarInfoEntity>>>() {}.type
                            )
                        }.getOrElse {
                            LogUtils.e(it)
                            JsonUtil.getGson().fromJson<BaseBean<List<VehicleCarInfoEntity>>>(
                                "{}",
                                object : TypeToken<BaseBean<List<VehicleCarInfoEntity>>>() {}.type
                            )
                        }.apply {
                            // Marks every loaded vehicle as virtual so later code can tell it
                            // apart from real ones. The safe call matters because the "{}"
                            // fallback leaves data null.
                            data?.forEach { it.isVirtualVehicle = true }
                        }
                    }
                    else -> null
                }
            } catch (e: Exception) {
                // Also catches failures from readFileFromAssets, which sits outside runCatching.
                // Any such exception yields null, the same result as when neither mode is enabled.
                LogUtils.e(e)
                null
            }
        }
    }
}
