/*
 * Builds a CarBodyImgBean list response from bundled JSON assets instead of live data. mockData
 * checks the debug mock flag first and then virtual vehicle mode, reads the matching asset file,
 * and parses it with Gson into a BaseBean; it returns null when neither mode applies.
 */
package com.bravobex.vehiclecore.bean

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.bravobex.base.extension.getAppConfig
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.utils.FileUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.vehiclecore.repository.VehicleRepository

@Keep
data class CarBodyImgBean(var basicDataCode: String, var bodyImageDetailsUrl: String) {
    companion object {
        /**
         * Returns null when no mode applies or reading fails; a parse failure instead yields a
         * BaseBean built from an empty object.
         */
        fun mockData(): BaseBean<List<CarBodyImgBean>>? {
            return try {
                // Debug mock takes priority over virtual vehicle mode when both are on; a flag
                // value other than "1" skips its branch.
                if (getAppConfig().isDebug && getFeatureConfig().debugMockEnable == "1") {
                    val rootApi = FileUtils.readFileFromAssets(Utils.getApp(), "mock/getVehicleBodyImageByVehicleId.json")
                    // The TypeToken keeps the generic list type, so Gson builds CarBodyImgBean
                    // items.
                    return try {
                        JsonUtil.getGson().fromJson(rootApi, object :
                                TypeToken<BaseBean<List<CarBodyImgBean>>>() {

                        }.type)
                    } catch (e: Throwable) {
                        LogUtils.e(e)
                        // Parsing "{}" gives a BaseBean with no fields set.
                        rootApi.run {
                            JsonUtil.getGson().fromJson(
                                    "{}",
                                    object : TypeToken<BaseBean<List<CarBodyImgBean>>>() {

                                    }.type
                            )
                        }
                    }
                } else if (VehicleRepository.isVirtualVehicleMode && getFeatureConfig().virtualVehicleControl == "1") {
                    // Same parsing and fallback as the debug branch, reading from the
                    // virtual_vehicle folder.
                    val rootApi = FileUtils.readFileFromAssets(Utils.getApp(), "virtual_vehicle/getVehicleBodyImageByVehicleId.json")
                    return try {
                        JsonUtil.getGson().fromJson(rootApi, object :
                                TypeToken<BaseBean<List<CarBodyImgBean>>>() {

                        }.type)
                    } catch (e: Throwable) {
                        LogUtils.e(e)
                        rootApi.run {
                            JsonUtil.getGson().fromJson(
                                    "{}",
                                    object : TypeToken<BaseBean<List<CarBodyImgBean>>>() {

                                    }.type
                            )
                        }
                    }
                } else null
            } catch (e: Exception) {
                // Catches Exceptions only; the inner catches take any Throwable.
                LogUtils.e(e)
                null
            }
        }
    }
}
