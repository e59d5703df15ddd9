/*
 * Supplies display settings for virtual vehicle mode, loaded once from a bundled JSON asset. The
 * parsed instance is cached in the companion object. It is returned through config only while the
 * repository is in virtual mode and the feature flag equals "1"; otherwise callers get null.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.reflect.TypeToken
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.utils.FileUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.vehiclecore.repository.VehicleRepository

class VirtualVehicleConfig {
    var carAddressStringKey: String? = null

    var acquisitionTimeVisible: Boolean = true


    var acVehiclePictureRight: String? = null // 车右边图片

    var acVehiclePictureLeft: String? = null // 车左边图片

    var acVehicleAcOnBg: String? = null // ac 背景

    companion object {
        /**
         * Lazy, so the asset is read and parsed only on first access, and later reads reuse the
         * same instance.
         */
        private val defaultConfig by lazy {
            val json = FileUtils.readFileFromAssets(
                Utils.getApp(),
                "virtual_vehicle/virtual_vehicle_config.json"
            )
            try {
                JsonUtil.getGson().fromJson<VirtualVehicleConfig>(json,
                    object : TypeToken<VirtualVehicleConfig>() {}.type
                )
            } catch (e: Throwable) {
                LogUtils.e(e)
                // Fall back to an empty config when the asset cannot be parsed
                JsonUtil.getGson().fromJson<VirtualVehicleConfig>(
                    "{}",
                    object : TypeToken<VirtualVehicleConfig>() {}.type
                )
            }
        }

        val config: VirtualVehicleConfig?
            get() {
                // Both conditions are checked on every read, so changing either one changes the
                // result without reloading the asset.
                if (VehicleRepository.isVirtualVehicleMode && featureConfig.virtualVehicleControl == "1") {
                    return defaultConfig
                }
                return null
            }
    }
}
