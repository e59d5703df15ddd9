/*
 * Maps a car-service response through Gson into a titled section with a model type and a list of
 * service entries, each holding codes, images, a link and a target code. Entries test their target
 * against fixed codes and build their link with the subtitle added as a title parameter. The
 * companion's mockData loads a bundled JSON response only when debug mocking or virtual vehicle
 * mode is switched on by config. When neither is on, it returns null.
 */
package com.bravobex.vehiclecore.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.bravobex.base.extension.getAppConfig
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.extension.urlParamAppend
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.utils.FileUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * Keep stops code shrinking from renaming the fields that Gson fills by reflection. Every property
 * is nullable with a null default, so keys missing from the JSON stay null.
 */
@Keep
data class CarServiceBean(
        @SerializedName("data") var subBean: List<ServiceSubBean>? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("modelType") var modelType: String? = null) {

    /**
     * One service entry. Both target checks use string equality, so a null target makes each of
     * them return false.
     */
    @Keep
    data class ServiceSubBean(
            @SerializedName("carAudiCode") var carAudiCode: String? = null,
            @SerializedName("carAudiName") var carAudiName: String? = null,
            @SerializedName("carBrandCode") var carBrandCode: String? = null,
            @SerializedName("carBrandName") var carBrandName: String? = null,
            @SerializedName("carModelCode") var carModelCode: String? = null,
            @SerializedName("carModelName") var carModelName: String? = null,
            @SerializedName("id") var id: Double? = null,
            @SerializedName("imgUrl") var imgUrl: String? = null,
            @SerializedName("imgUrlDark") var imgUrlDark: String? = null,
            @SerializedName("serviceName") var serviceName: String? = null,
            @SerializedName("subTitle") var subTitle: String? = null,
            @SerializedName("title") var title: String? = null,
            @SerializedName("url") var url: String? = null,
            @SerializedName("target") var target: String? = null
    ) {
        /**
         * VDF
         */
        fun isVdfTarget(): Boolean = target == TARGET_VDF

        /**
         * 道路救援
         */
        fun isRoadsideAssistanceTarget(): Boolean = target == TARGET_ROADSIDE_ASSISTANCE

        /**
         * 给url拼接 title 参数
         */
        fun appendTitleUrl(): StringBuilder = StringBuilder(url.toString()).urlParamAppend("title", subTitle)

        /**
         * These are the codes compared against target. A target that matches none of them passes
         * neither check.
         */
        companion object {
            /**
             * VDF
             */
            val TARGET_VDF = "VDF"

            /**
             * 车辆说明书
             */
            val TARGET_VEHICLE_DESCRIPTION = "CLSM"

            /**
             * 维保服务
             */
            val TARGET_MAINTENANCE_SERVICES = "WBFW"

            /**
             * 流量服务
             */
            val TARGET_TRAFFIC_SERVICES = "LLFW"

            /**
             * 维修记录
             */
            val TARGET_REPAIR_RECORDS = "WXJL"

            /**
             * 道路救援
             */
            val TARGET_ROADSIDE_ASSISTANCE = "DLJY"
        }
    }

    /**
     * Codes for the section's modelType, with "1" for car service and "2" for the mall.
     */
    companion object {
        /**
         * 车辆服务
         */
        val MODEL_TYPE_CAR_SERVICE = "1"

        /**
         * 商城
         */
        val MODEL_TYPE_MALL = "2"

        /**
         * 加载mock数据：调试mock或虚拟车模式下从assets读取
         */
        fun mockData(): BaseBean<List<CarServiceBean>>? {
            return try {
                // Branches are tried in order, so debug mocking takes priority when both modes are
                // enabled. Each branch requires its config flag to equal the string "1".
                when {
                    getAppConfig().isDebug && (getFeatureConfig().getDebugMockEnable() == "1") -> {
                        val str = FileUtils.readFileFromAssets(Utils.getApp(), "mock/getCarServiceInfo.json")
                        runCatching {
                            // The anonymous TypeToken subclass carries the full generic type, so
                            // Gson builds CarServiceBean items rather than untyped maps inside the
                            // list.
                            JsonUtil.getGson().fromJson<BaseBean<List<CarServiceBean>>>(str, object : TypeToken<BaseBean<List<CarServiceBean>>>() {}.type)
                        }.getOrElse {
                            // 解析失败时记录异常并回退为空对象
                            LogUtils.e(it)
                            // Parsing "{}" still returns a non-null BaseBean, so a bad mock file
                            // yields an empty response rather than null.
                            JsonUtil.getGson().fromJson<BaseBean<List<CarServiceBean>>>("{}", object : TypeToken<BaseBean<List<CarServiceBean>>>() {}.type)
                        }
                    }
                    // This branch is reached only when the debug mock condition is false.
                    VehicleRepository.isVirtualVehicleMode && getFeatureConfig().getVirtualVehicleControl() == "1" -> {
                        // 虚拟车模式
                        val str = FileUtils.readFileFromAssets(Utils.getApp(), "virtual_vehicle/getCarServiceInfo.json")
                        runCatching {
                            JsonUtil.getGson().fromJson<BaseBean<List<CarServiceBean>>>(str, object : TypeToken<BaseBean<List<CarServiceBean>>>() {}.type)
                        }.getOrElse {
                            // 解析失败时记录异常并回退为空对象
                            LogUtils.e(it)
                            JsonUtil.getGson().fromJson<BaseBean<List<CarServiceBean>>>("{}", object : TypeToken<BaseBean<List<CarServiceBean>>>() {}.type)
                        }
                    }
                    else -> null
                }
            } catch (e: Exception) {
                // This catches failures outside the runCatching blocks, such as reading the asset
                // or looking up config. These are logged and treated like having no mode active.
                LogUtils.e(e)
                null
            }
        }
    }
}
