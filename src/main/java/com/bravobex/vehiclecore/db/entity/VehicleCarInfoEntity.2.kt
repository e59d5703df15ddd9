/*
 * Holds everything known about one vehicle as a single record that serves three roles: a Room row
 * in the vehicle table, a JSON object that both Gson and kotlinx.serialization can read and write,
 * and a java.io.Serializable value. Every property is a constructor parameter with a default, so
 * kotlinx.serialization treats each key as optional and still builds an instance from partial
 * JSON. Each property names its column and its JSON key. These match, except that the four eCall
 * properties use JSON keys beginning with lowercase ecall and columns beginning with eCall. The
 * authInfo object is the only non-scalar property, and Room stores it through the converter class
 * named in @TypeConverters.
 */
package com.bravobex.vehiclecore.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "vehicle", primaryKeys = ["vin"])
@TypeConverters(VehicleCarInfoEntity.AuthInfoConverters::class)
data class VehicleCarInfoEntity(
    @SerializedName("vin")
    @ColumnInfo(name = "vin")
    private var vin: String = "",

    @SerializedName("updateTime")
    @ColumnInfo(name = "updateTime")
    private var updateTime: Long?=null,

    @SerializedName("modelId")
    @ColumnInfo(name = "modelId")
    private var modelId: String?=null,

    /*
     * 用户签署协议版本
     */
    @SerializedName("agreementVersion")
    @ColumnInfo(name = "agreementVersion")
    private var agreementVersion: String?=null,

    /*
     * 空调类型，0：独立 1：非独立
     */
    @SerializedName("airConditionModel")
    @ColumnInfo(name = "airConditionModel")
    private var airConditionModel: Int?=null,

    @SerializedName("belongPlatform")
    @ColumnInfo(name = "belongPlatform")
    private var belongPlatform: String?=null,

    /*
     * 是否蓝牙能力
     */
    @SerializedName("bluetoothAbility")
    @ColumnInfo(name = "bluetoothAbility")
    private var bluetoothAbility: Boolean?=null,

    /*
     * 品牌Code、名称
     */
    @SerializedName("brandCode")
    @ColumnInfo(name = "brandCode")
    private var brandCode: String?=null,
    @SerializedName("brandName")
    @ColumnInfo(name = "brandName")
    private var brandName: String?=null,

    /*
     * 动力类型
     */
    @SerializedName("powerType")
    @ColumnInfo(name = "powerType")
    private var powerType: String?=null,

    /*
     * 购买日期
     */
    @SerializedName("buyDate")
    @ColumnInfo(name = "buyDate")
    private var buyDate: String?=null,

    /*
     * 车辆逻辑/物理信号
     */
    @SerializedName("canSignalType")
    @ColumnInfo(name = "canSignalType")
    private var canSignalType: String?=null,

    /*
     * 车辆颜色
     */
    @SerializedName("color")
    @ColumnInfo(name = "color")
    private var color: String?=null,

    /*
     * 车辆配置信息
     */
    @SerializedName("config")
    @ColumnInfo(name = "config")
    private var config: String?=null,

    /*
     * 是否缺省车辆
     */
    @SerializedName("defaultVehicle")
    @ColumnInfo(name = "defaultVehicle")
    private var defaultVehicle: Boolean?=null,

    /*
     * ecall权益结束时间
     */
    @Serializable
    @SerialName("ecallServiceEndDate")
    @SerializedName("ecallServiceEndDate")
    @ColumnInfo(name = "eCallServiceEndDate")
    private var eCallServiceEndDate: String?=null,

    /*
     * ecall权益剩余天数
     */
    @Serializable
    @SerialName("ecallServiceRemainDays")
    @SerializedName("ecallServiceRemainDays")
    @ColumnInfo(name = "eCallServiceRemainDays")
    private var eCallServiceRemainDays: Int?=null,

    /*
     * ecall权益开始时间
     */
    @Serializable
    @SerialName("ecallServiceStartDate")
    @SerializedName("ecallServiceStartDate")
    @ColumnInfo(name = "eCallServiceStartDate")
    private var eCallServiceStartDate: String?=null,

    /*
     * ecall权益状态
     */
    @Serializable
    @SerialName("ecallServiceStatus")
    @SerializedName("ecallServiceStatus")
    @ColumnInfo(name = "eCallServiceStatus")
    private var eCallServiceStatus: String?=null,

    /*
     * 车辆引擎号
     */
    @SerializedName("engineNo")
    @ColumnInfo(name = "engineNo")
    private var engineNo: String?=null,

    /*
     * 车型简码
     */
    @SerializedName("engineType")
    @ColumnInfo(name = "engineType")
    private var engineType: String?=null,

    /*
     * 1-燃油车  2-电动车   3-插电混动
     * */
    @SerializedName("etype")
    @ColumnInfo(name = "etype")
    private var etype: Int?=null,

    /*
     * 是否有身份认证信息，0：无，1：有
     */
    @SerializedName("hasIdNo")
    @ColumnInfo(name = "hasIdNo")
    private var hasIdNo: Long?=null,

    /*
     *  是否已设置车辆密码，0：否，1：是
     */
    @SerializedName("hasScyPwd")
    @ColumnInfo(name = "hasScyPwd")
    private var hasScyPwd: Int?=null,

    /*
     * 是否天窗，0：否，1：是
     */
    @SerializedName("hasSsWin")
    @ColumnInfo(name = "hasSsWin")
    private var hasSsWin: Int?=null,

    /*
     * 是否电动车窗，0：否，1：是
     */
    @SerializedName("hasWinControl")
    @ColumnInfo(name = "hasWinControl")
    private var hasWinControl: Int?=null,

    /*
     * 车辆定制服务url
     */
    @SerializedName("customizedCarUrl")
    @ColumnInfo(name = "customizedCarUrl")
    private var customizedCarUrl: String?=null,

    /*
     * 车辆图片url
     */
    @SerializedName("imageUrl")
    @ColumnInfo(name = "imageUrl")
    private var imageUrl: String?=null,

    /*
     * SIM卡IMSI
     */
    @SerializedName("imsi")
    @ColumnInfo(name = "imsi") private var
    imsi: String?=null,

    /*
     * 用户是否终生免费：0：新车含首年 否，1：新车含首年 是 2：续费后非首年终身
     */
    @SerializedName("isEcallforever")
    @ColumnInfo(name = "isEcallforever")
    private var isEcallforever: String?=null,

    /*
     * 最后更新时间
     */
    @SerializedName("lastUpdate")
    @ColumnInfo(name = "lastUpdate")
    private var lastUpdate: String?=null,

    /*
     * 车辆地理位置 纬度
     */
    @SerializedName("lat")
    @ColumnInfo(name = "lat")
    private var lat: Double?=null,

    /*
     *  车牌号码 非必填
     */
    @SerializedName("licenseNumber")
    @ColumnInfo(name = "licenseNumber")
    private var licenseNumber: String?=null,

    /*
     *  车辆地理位置 经度
     */
    @SerializedName("lon")
    @ColumnInfo(name = "lon")
    private var lon: Double?=null,

    /*
     * 车型名称
     */
    @SerializedName("modelName")
    @ColumnInfo(name = "modelName")
    private var modelName: String?=null,

    /*
     * 拥有型号
     */
    @SerializedName("ownerModel")
    @ColumnInfo(name = "ownerModel")
    private var ownerModel: String?=null,

    /*
     * 是否自有车辆；1：自有车，2：分享车
     */
    @SerializedName("ownership")
    @ColumnInfo(name = "ownership")
    private var ownership: Int?=null,

    /*
     * 是否实名认证，0：否 1：是
     */
    @SerializedName("realNameAuth")
    @ColumnInfo(name = "realNameAuth")
    private var realNameAuth: String?=null,

    /*
     * 用户订阅状态：-1：未加载  0：未订阅  1：已订阅  2：已过期
     */
    @SerializedName("serviceType")
    @ColumnInfo(name = "serviceType")
    private var serviceType: String?=null,

    /*
     * 车辆被分享数量
     */
    @SerializedName("shareCount")
    @ColumnInfo(name = "shareCount")
    private var shareCount: Int?=null,

    /*
     * 分享ID
     */
    @SerializedName("shareId")
    @ColumnInfo(name = "shareId")
    private var shareId: String?=null,

    /*
     * 车辆绑定的SIM卡ICCID号码
     */
    @SerializedName("simIccid")
    @ColumnInfo(name = "simIccid")
    private var simIccid: String?=null,

    /*
     * 车辆款型
     */
    @SerializedName("styleName")
    @ColumnInfo(name = "styleName")
    private var styleName: String?=null,

    /*
     * 车联网信息-服务  1：已开通   0：未开通
     */
    @SerializedName("tServiceStatus")
    @ColumnInfo(name = "tServiceStatus")
    private var tServiceStatus: String?=null,

    /*
     * 车辆油箱容量
     */
    @SerializedName("tankCapacity")
    @ColumnInfo(name = "tankCapacity")
    private var tankCapacity: Double?=null,

    /*
     * 车辆类型
     */
    @SerializedName("type")
    @ColumnInfo(name = "type")
    private var type: Int?=null,

    /*
     * 车型名称
     */
    @SerializedName("vTypeName")
    @ColumnInfo(name = "vTypeName")
    private var vTypeName: String?=null,

    /*
     * 车辆昵称,用户自定义名称
     */
    @SerializedName("vehicleNick")
    @ColumnInfo(name = "vehicleNick")
    private var vehicleNick: String?=null,

    @SerializedName("vtype")
    @ColumnInfo(name = "vtype")
    private var vtype: String?=null,

    /*
     * 经销商名称
     */
    @SerializedName("dealerName")
    @ColumnInfo(name = "dealerName")
    private var dealerName: String?=null,

    /*
     * 车联网变更后的新vin
     */
    @SerializedName("newVin")
    @ColumnInfo(name = "newVin")
    private var newVin: String?=null,

    /*
     * 车联网老新系统 old/new/both
     */
    @SerializedName("telematicsType")
    @ColumnInfo(name = "telematicsType")
    private var telematicsType: String?=null,

    /*
     * 车辆配色色系图片url
     */
    @SerializedName("colorUrl")
    @ColumnInfo(name = "colorUrl")
    private var colorUrl: String?=null,

    /*
     * 车型小图
     */
    @SerializedName("minImageUrl")
    @ColumnInfo(name = "minImageUrl")
    private var minImageUrl: String?=null,

    /*
     * 方向盘位置
     */
    @SerializedName("rudder")
    @ColumnInfo(name = "rudder")
    private var rudder: String?=null,

    /*
     * 车联网id
     */
    @SerializedName("vehicleId")
    @ColumnInfo(name = "vehicleId")
    private var vehicleId: String?=null,

    /*
     * 车联网车辆中心id
     */
    @SerializedName("vehicleCenterId")
    @ColumnInfo(name = "vehicleCenterId")
    private var vehicleCenterId: String?=null,

    /*
     * 用户当前签署状态，0:新签，1：续签
     */
    @SerializedName("signAgreementState")
    @ColumnInfo(name = "signAgreementState")
    private var signAgreementState: String?=null,

    /*
     * 当前最新版本号
     */
    @SerializedName("currentVersion")
    @ColumnInfo(name = "currentVersion")
    private var currentVersion: String?=null,

    /*
     * 协议下一个版本的版本号
     */
    @SerializedName("nextVersion")
    @ColumnInfo(name = "nextVersion")
    private var nextVersion: String?=null,

    /*
     *  判断用户当前的版本所属类型
     */
    @SerializedName("signRule")
    @ColumnInfo(name = "signRule")
    private var signRule: Int?=null,

    /*
     * 用户最新签署过的版本
     */
    @SerializedName("userAgreementVersion")
    @ColumnInfo(name = "userAgreementVersion")
    private var userAgreementVersion: String?=null,

    /*
     * 车辆车型编码
     */
    @SerializedName("modelCode")
    @ColumnInfo(name = "modelCode")
    private var modelCode: String?=null,

    /*
     * 车辆绑定SIM卡实名认证状态N:无需鉴权  I:认证中  V:认证通过  F:认证失败
     */
    @SerializedName("simVerifyState")
    @ColumnInfo(name = "simVerifyState")
    private var simVerifyState: String?=null,

    /*
     * 销售市场 CHN：国内，EUR：欧盟
     */
    @SerializedName("salesMarket")
    @ColumnInfo(name = "salesMarket")
    private var salesMarket: String?=null,

    /*
     * 权益起始时间
     */
    @SerializedName("startTime")
    @ColumnInfo(name = "startTime")
    private var startTime: String?=null,

    /*
     * 权益到期时间
     */
    @SerializedName("endTime")
    @ColumnInfo(name = "endTime")
    private var endTime: String?=null,

    @SerializedName("authInfo")
    @ColumnInfo(name = "authInfo")
    private var authInfo: AuthInfo?=null,

    /*
     * 车型简称
     */
    @SerializedName("vCode")
    @ColumnInfo(name = "vCode")
    private var vCode: String?=null,

    /*
     *  车联网权益开始日期
     */
    @SerializedName("tServiceStartDate")
    @ColumnInfo(name = "tServiceStartDate")
    private var tServiceStartDate: String?=null,

    /*
     * 车联网权益结束日期
     */
    @SerializedName("tServiceEndDate")
    @ColumnInfo(name = "tServiceEndDate")
    private var tServiceEndDate: String?=null,


    /*
     * App展示的车系名称
     */
    @SerializedName("appShowSeriesName")
    @ColumnInfo(name = "appShowSeriesName")
    private var appShowSeriesName: String?=null,

    /*
     * 白天静态图
     */
    @SerializedName("staticImageUrl")
    @ColumnInfo(name = "staticImageUrl")
    private var staticImageUrl: String?=null,

    /*
     * 白天动态图
     */
    @SerializedName("dynamicImageUrl")
    @ColumnInfo(name = "dynamicImageUrl")
    private var dynamicImageUrl: String?=null,

    /**
     * 背景图片url
     */
    @SerializedName("backgroundImageUrl")
    @ColumnInfo(name = "backgroundImageUrl")
    private var backgroundImageUrl: String?=null,

    /*
     * 字体颜色
     */
    @SerializedName("fontColor")
    @ColumnInfo(name = "fontColor")
    private var fontColor: String?=null,

    /*
     * 车辆名称
     */
    @SerializedName("vehicleName")
    @ColumnInfo(name = "vehicleName")
    private var vehicleName: String?=null,

    /*
     * 车辆编号
     */
    @SerializedName("vehicleNumber")
    @ColumnInfo(name = "vehicleNumber")
    private var vehicleNumber: String?=null,

    /*
     * 车辆接口排序
     */
    @SerializedName("sort")
    @ColumnInfo(name = "sort")
    private var sort: String?=null,

    /*
     * 是否虚拟车辆
     */
    @SerializedName("isVirtualVehicle")
    @ColumnInfo(name = "isVirtualVehicle")
    private var isVirtualVehicle: Boolean?=null,

    /*
     * 暗黑模式背景图片
     */
    @SerializedName("darkModeBgImgUrl")
    @ColumnInfo(name = "darkModeBgImgUrl")
    private var darkModeBgImgUrl: String?=null,

    /*
     * 暗黑模式字体颜色
     */
    @SerializedName("darkModeBgFontColor")
    @ColumnInfo(name = "darkModeBgFontColor")
    private var darkModeBgFontColor: String?=null,
): java.io.Serializable {
}
