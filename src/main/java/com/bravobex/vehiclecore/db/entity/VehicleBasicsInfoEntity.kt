/*
 * Keeps one row per vehicle in the vehicle_basics_info table, holding the last known
 * remote-control states for that vehicle. The nested Config object is stored as JSON text in a
 * single column, through Room type converters that use Gson. AppFenceVO describes a geofence and
 * has its own converter pair, registered on the entity the same way. The companion's mockData
 * builds a response from a bundled asset file instead of the network, but only when the debug mock
 * flag or the virtual vehicle mode is switched on.
 */
package com.bravobex.vehiclecore.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.utils.FileUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

/**
 * The class carries both the kotlinx Serializable annotation and java.io.Serializable, so it can
 * be encoded by kotlinx.serialization and also passed where Java serialization is expected.
 */
@Serializable
@TypeConverters(
    VehicleBasicsInfoEntity.AppFenceVOConverters::class,
    VehicleBasicsInfoEntity.ConfigConverters::class
)
/**
 * vin is the only primary key, so the table holds at most one row per vehicle; the empty-string
 * default still gives an unset entity a non-null key.
 */
@Entity(tableName = "vehicle_basics_info", primaryKeys = ["vin"])
data class VehicleBasicsInfoEntity(
    // 车架号
    @JvmField
    @ColumnInfo(name = "vin")
    @SerializedName("vin")
    var vin: String = "",
    @ColumnInfo(name = "updateTime")
    @SerializedName("updateTime")
    var updateTime: Long? = null,
    @ColumnInfo(name = "config")
    @SerializedName("config")
    var config: Config? = null

) : java.io.Serializable {
    /**
     * Every state, time and temperature here is kept as a nullable String, so callers must parse
     * numbers themselves. vin is the only non-null field and has no default, so building a Config
     * in Kotlin always needs a vin.
     */
    @Serializable
    data class Config(
        //最后发动机状态修改时间
        @SerializedName("engineStatusTime")
        var engineStatusTime: String?,

        //最后除霜前后状态修改时间
        @SerializedName("defrostTime")
        var defrostTime: String?,
        //最后左前窗窗开闭的状态
        @SerializedName("leftFrontWindow")
        var leftFrontWindow: String?,

        //最后左后窗状态
        @SerializedName("leftBackWindow")
        var leftBackWindow: String?,

        //最后右前窗状态
        @SerializedName("rightFrontWindow")
        var rightFrontWindow: String?,

        //最后右后窗状态
        @SerializedName("rightBackWindow")
        var rightBackWindow: String?,

        //最后天窗状态
        @SerializedName("skyLight")
        var skyLight: String?,

        //最后遮阳帘状态
        @SerializedName("shadeScreen")
        var shadeScreen: String?,

        //最后空气调节状态修改时间
        @SerializedName("airConditionerStatusTime")
        var airConditionerStatusTime: String?,

        //最后空气调节设置温度
        @SerializedName("airConditionerTemperature")
        var airConditionerTemperature: String?,

        //最后空气调节吹风方式
        @SerializedName("blowingMode")
        var blowingMode: String?,

        //最后空气调节动力档位
        @SerializedName("powerGear")
        var powerGear: String?,

        //最后座椅通风加热控制时间
        @SerializedName("seatHeatingControlTime")
        var seatHeatingControlTime: String?,

        //最后座椅通风加热控制类型
        @SerializedName("seatHeatingType")
        var seatHeatingType: String?,

        //最后左前座椅通风加热控制状态
        @SerializedName("leftFrontSeat")
        var leftFrontSeat: String?,

        //最后右前座椅通风加热控制状态
        @SerializedName("rightFrontSeat")
        var rightFrontSeat: String?,

        //最后左后座椅通风加热控制状态
        @SerializedName("leftBackSeat")
        var leftBackSeat: String?,

        //最后右后座椅通风加热控制状态
        @SerializedName("rightBackSeat")
        var rightBackSeat: String?,

        //最后空气净化状态修改时间
        @SerializedName("airPurifierStatus")
        var airPurifierStatus: String?,

        //最后前档风除霜状态修改时间
        @SerializedName("frontWindShieldDefrosting")
        var frontWindShieldDefrosting: String?,

        //车辆vin
        @SerializedName("vin")
        var vin: String,

        //车窗
        @SerializedName("carWindow")
        var carWindow: String?,

        /**
         * 方向盘加热倒计时(离时间)
         */
        @SerializedName("steeringWheelHeatingTime")
        var steeringWheelHeatingTime: String?,
        /* 前风挡全屏加热倒计时 */
        @SerializedName("frontWindshieldFullScreenHeatingTime")
        var frontWindshieldFullScreenHeatingTime: String?,
        /* 空气净化倒计时 */
        @SerializedName("airPurifierTime")
        var airPurifierTime: String?,
        /* 前除霜倒计时时间 */
        @SerializedName("frontDefrostTime")
        var frontDefrostTime: String?,
        /* 后除霜 倒计时时间  */
        @SerializedName("rearDefrostTime")
        var rearDefrostTime: String?,
        /* 电动滑门预约有效时间 */
        @SerializedName("slidingDoorAppointmentEffectiveDuration")
        var slidingDoorAppointmentEffectiveDuration: String?, // 电动滑门预约有效时间
        /* 记录操作左侧或者右侧的电动滑门 */
        @SerializedName("slidingDoorAppointmentSide")
        var slidingDoorAppointmentSide: String?,
        /* 消毒 */
        @SerializedName("uvSanitizer")
        var uvSanitizer: String?,
        /* 左第三排座椅 */
        @SerializedName("leftThirdRowSeat")
        var leftThirdRowSeat: String?,
        /**
         * 右第三排座椅
         */
        @SerializedName("rightThirdRowSeat")
        var rightThirdRowSeat: String?,

        /**
         * 快捷设置
         */
        @SerializedName("quickSettings")
        var quickSettings: String?,
        @SerializedName("compoundCommandTemplateId")
        var compoundCommandTemplateId: String?,
        /**
         * 混动车发动机开启时长
         */
        @SerializedName("hybridEngineRunningTime")
        var hybridEngineRunningTime: String?,
        /*
       * 冰箱模式
       * */
        @SerializedName("refrigeratorMode")
        var refrigeratorMode: String?,
        /*
       * 速冻状态
       * */
        @SerializedName("refrigeratorFrosting")
        var refrigeratorFrosting: String?,
        /*
     * 冷藏状态
     *
     * */
        @SerializedName("refrigeratorRefrigeration")
        var refrigeratorRefrigeration: String?,
        /*
      * 保鲜状态
      *
      * */
        @SerializedName("refrigeratorPreservation")
        var refrigeratorPreservation: String?,
        /*
       * 红酒状态
       *
       * */
        @SerializedName("refrigeratorRedWine")
        var refrigeratorRedWine: String?,
        //香槟
        @SerializedName("refrigeratorChampagne")
        var refrigeratorChampagne: String?,
        //制热
        @SerializedName("refrigeratorHeating")
        var refrigeratorHeating: String?,
        //冷饮模式
        @SerializedName("refrigeratorColdDrinks")
        var refrigeratorColdDrinks: String?,
        //暖饮模式
        @SerializedName("refrigeratorHotDrinks")
        var refrigeratorHotDrinks: String?,
        //冰箱和风扇运行时间
        @SerializedName("refrigeratorRunningTime")
        var refrigeratorRunningTime: String?,
        //前遮阳帘状态
        @SerializedName("frontSunshadeState")
        var frontSunshadeState: String?,
        //后遮阳帘状态
        @SerializedName("backSunshadeState")
        var backSunshadeState: String?,
        //前遮阳帘初始化状态
        @SerializedName("frontSunshadeInitState")
        var frontSunshadeInitState: String?,
        //后遮阳帘初始化状态
        @SerializedName("backSunshadeInitState")
        var backSunshadeInitState: String?
    ) : java.io.Serializable

    /**
     * Room calls this pair to turn the config property into text for its column and back again
     * when a row is read.
     */
    class ConfigConverters {

        /**
         * A SQL NULL column arrives here as a null String, and Gson returns null for null or empty
         * input, so such a row gives a null config.
         */
        @TypeConverter
        fun storeStringToInfo(value: String?): Config? {
            // A fresh Gson is made on each call, so these converters share no state between calls.
            val gson = Gson()
            return gson.fromJson(value, Config::class.java)
        }

        /**
         * Gson writes a null Config as the text "null" rather than SQL NULL; reading that text
         * back through storeStringToInfo yields null again, so the round trip holds.
         */
        @TypeConverter
        fun storeInfoToString(info: Config?): String? {
            val gson = Gson()
            return gson.toJson(info)
        }
    }

    /**
     * Like Config, every field is a nullable String, including the coordinates, the radius and the
     * validity flag, so numeric checks are left to the caller.
     */
    @Serializable
    data class AppFenceVO(
        /*
        * 围栏地址
        * */
        @SerializedName("address")
        var address: String?,
        //围栏
        @SerializedName("id")

        var id: String?,
        /*
        * 经纬度
        * */
        @SerializedName("lat")
        var lat: String?,
        @SerializedName("lon")
        var lon: String?,
        /*
        * 围栏昵称
        * */
        @SerializedName("name")
        var name: String?,
        /*
        * 围栏半径
        * */
        @SerializedName("radius")
        var radius: String?,
        /*
        * 是否有效
        * */
        @SerializedName("valid")
        var valid: String?
    ) : java.io.Serializable

    /**
     * This pair works exactly like ConfigConverters, but maps AppFenceVO to and from JSON text.
     */
    class AppFenceVOConverters {

        @TypeConverter
        fun storeStringToInfo(value: String?): AppFenceVO? {
            val gson = Gson()
            return gson.fromJson(value, AppFenceVO::class.java)
        }

        @TypeConverter
        fun storeInfoToString(info: AppFenceVO?): String? {
            val gson = Gson()
            return gson.toJson(info)
        }
    }

    companion object {

        /**
         * 获取假数据
         */
        fun mockData(): BaseBean<VehicleBasicsInfoEntity>? {
            // bean stays null when neither mode is active, and also when reading or parsing throws
            // past the inner fallbacks, so callers must handle a null result.
            var bean: BaseBean<VehicleBasicsInfoEntity>? = null
            try {
                // Debug mock mode is checked first. If both it and virtual vehicle mode are on,
                // only the mock asset is read. Both feature flags must equal the string "1"; any
                // other value, such as "0" or empty, turns the branch off.
                if (appConfig.isDebug && featureConfig.debugMockEnable == "1") {
                    val json = FileUtils.readFileFromAssets(Utils.getApp(), "mock/vehicleBasicsInfo.json")
                    // The anonymous TypeToken keeps the generic argument VehicleBasicsInfoEntity
                    // at runtime. Without it, Gson would fill the data field with plain maps
                    // instead of entities.
                    bean = runCatching {
                        JsonUtil.getGson().fromJson<BaseBean<VehicleBasicsInfoEntity>>(
                            json,
                            object :
                                TypeToken<BaseBean<VehicleBasicsInfoEntity?>?>() {}.type
                        )
                    }.getOrElse {
                        // When the asset JSON cannot be parsed, the error is logged and "{}" is
                        // parsed instead. That gives a non-null BaseBean whose fields are unset,
                        // instead of a null result.
                        LogUtils.e(it)
                        JsonUtil.getGson().fromJson<BaseBean<VehicleBasicsInfoEntity>>(
                            "{}",
                            object : TypeToken<BaseBean<VehicleBasicsInfoEntity?>?>() {}.type
                        )
                    }
                } else if (VehicleRepository.isVirtualVehicleMode && featureConfig.virtualVehicleControl == "1") {
                    // Same parse-then-fallback path as the mock branch, but it reads the virtual
                    // vehicle asset, so a demo vehicle can be shown without a backend.
                    val json = FileUtils.readFileFromAssets(Utils.getApp(), "virtual_vehicle/vehicleBasicsInfo.json")
                    bean = runCatching {
                        JsonUtil.getGson().fromJson<BaseBean<VehicleBasicsInfoEntity>>(
                            json,
                            object :
                                TypeToken<BaseBean<VehicleBasicsInfoEntity?>?>() {}.type
                        )
                    }.getOrElse {
                        LogUtils.e(it)
                        JsonUtil.getGson().fromJson<BaseBean<VehicleBasicsInfoEntity>>(
                            "{}",
                            object : TypeToken<BaseBean<VehicleBasicsInfoEntity?>?>() {}.type
                        )
                    }
                }
            } catch (e: Exception) {
                // This catches failures outside the inner runCatching blocks, such as reading the
                // asset file or parsing the "{}" fallback. It only logs them, so bean keeps
                // whatever value it had, which is null if no parse succeeded.
                LogUtils.e(e)
            }
            // A non-null result means one of the two modes was active. Its contents may still be
            // empty if the fallback parse was used.
            return bean
        }
    }
}
