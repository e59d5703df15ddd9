/*
 * Builds the key-value maps attached to analytics events and reports one user-state event.
 * trackingCommonParam gathers app and device facts that stay the same from event to event.
 * trackingSpacialParam gathers values read fresh for each event: network, user id, user type and
 * the stored coordinates. userType and analysisUserEvent classify the account using the same login
 * and vehicle checks in the same order. All values are strings and may be null when a source
 * returns nothing.
 */
package com.bravobex.base.tracking

import com.bravobex.base.extension.getAnalysisService
import com.bravobex.base.extension.getAppConfig
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.getVehicleService
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.utils.APPUtil
import com.bravobex.base.utils.CommonUtils
import com.bravobex.base.utils.DeviceIdUtils
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.blankj.ScreenUtils

/**
 * 基础通用数据统计信息
 */
object TrackingCommonParam {

    // 通用
    const val TRACKING_PARAM_APP_BUNDLEID = "app_bundleID"

    const val TRACKING_PARAM_APP_NAME = "app_name"

    const val TRACKING_PARAM_APP_VER = "app_ver"

    const val TRACKING_PARAM_APP_MARTKET = "app_martket"

    const val TRACKING_PARAM_APP_OS = "app_os"

    const val TRACKING_PARAM_APP_OS_VER = "app_os_ver"

    const val TRACKING_PARAM_APP_DOWNLOAD_SOURCE = "app_download_source"

    const val TRACKING_PARAM_DEVICE_TYPE = "device_type"

    const val TRACKING_PARAM_DEVICE_ID = "device_id"

    const val TRACKING_PARAM_DEVICE_BRAND = "device_brand"

    const val TRACKING_PARAM_DEVICE_MODEL = "device_model"

    const val TRACKING_PARAM_DEVICE_RESOLUTION = "device_resolution"

    const val TRACKING_PARAM_imsi = "imsi"

    const val TRACKING_PARAM_IMEI = "imei"

    // 特殊

    const val TRACKING_PARAM_PHONE_NETWORK = "phone_network"

    const val TRACKING_PARAM_USER_TYPE = "user_type"

    const val TRACKING_PARAM_USER_ID = "user_id"

    const val TRACKING_PARAM_VEHICLE_TYPE = "vehicle_type"

    const val TRACKING_PARAM_GPS_LONGITUDE = "GPS_longitude"

    const val TRACKING_PARAM_GPS_LATITUDE = "GPS_latitude"

    const val TRACKING_PARAM_NETWORK_CARRIER =
        "network_carrier"


    /**
     * 通用参数获取
     */
    fun trackingCommonParam(): Map<String, String?> {
        // Package info may be null, in which case the bundle id entry is stored with a null value
        // rather than left out.
        val packageInfo = APPUtil.getPackageInfo()
        return mutableMapOf<String, String?>().apply {
            put(TRACKING_PARAM_APP_BUNDLEID, packageInfo?.packageName)
            put(TRACKING_PARAM_APP_NAME, CommonUtils.getAppName())
            put(TRACKING_PARAM_APP_VER, CommonUtils.getVersionName())
            put(TRACKING_PARAM_APP_MARTKET, getAppConfig().appMarket)
            put(TRACKING_PARAM_APP_OS, "android")
            put(TRACKING_PARAM_APP_OS_VER, APPUtil.getOSVersion())
            put(TRACKING_PARAM_APP_DOWNLOAD_SOURCE, getAppConfig().downloadChannel)
            put(TRACKING_PARAM_DEVICE_TYPE, "phone")
            put(TRACKING_PARAM_DEVICE_ID, DeviceIdUtils.getDeviceId())
            put(TRACKING_PARAM_DEVICE_BRAND, APPUtil.getDeviceBrand())
            put(TRACKING_PARAM_DEVICE_MODEL, APPUtil.getDeviceModel())
            // Resolution is width then height joined by "x", for example 1080x2400.
            put(
                TRACKING_PARAM_DEVICE_RESOLUTION,
                "${ScreenUtils.getScreenWidth()}x${ScreenUtils.getScreenHeight()}"
            )
        }
    }


    /**
     * 通用事件参数获取
     */
    fun trackingSpacialParam(): Map<String, String?> {
        return mutableMapOf<String, String?>().apply {
            put(TRACKING_PARAM_PHONE_NETWORK, NetUtils.getNetwork())
            // A missing or empty account id is reported as "anonymous", so logged-out users still
            // carry a user id value.
            put(
                TRACKING_PARAM_USER_ID,
                if (getUserAccountService().userInfo.gwId.isNullOrEmpty()) {
                    "anonymous"
                } else {
                    getUserAccountService().userInfo.gwId
                }
            )

            put(TRACKING_PARAM_USER_TYPE, userType())

            // 获取预备定位信息
            val lontitude = SPSingleton.get().getString("longitude", "0.0")
            val latitude = SPSingleton.get().getString("latitude", "0.0")
            if (lontitude.isNotEmpty()
                && latitude.isNotEmpty()
            ) {
                put(
                    TRACKING_PARAM_GPS_LONGITUDE, lontitude
                )
                put(
                    TRACKING_PARAM_GPS_LATITUDE, latitude
                )
            }


        }
    }

    /**
     * Sends exactly one event chosen by login and vehicle state; the branches match userType: real
     * vehicles without a default car first, then ownership 0, then ownership 1.
     */
    fun analysisUserEvent() {
        // 大数据的埋点逻辑：根据用户当前的登录及车辆状态上报对应事件
        var eventName: String? = null
        var paramsMap: Map<String, String?> = emptyMap()
        // When logged in but none of the three vehicle cases matches, for example when the vehicle
        // service is null and every check fails, eventName stays null and the map stays empty, and
        // clickEvent is still called with them.
        if (getUserAccountService().hasLogin()) {
            if (getVehicleService()?.hasRealVehicles() == true && getVehicleService()?.hasDefaultCar() == false) {
                eventName = "active_non_vehicle"
                paramsMap = mapOf(
                    Pair("gwm_id", getUserAccountService().mineData.gwId),
                )
            } else if (getVehicleService()?.ownerShip() == 0) {
                eventName = "active_bound_vehicle"
                paramsMap = mapOf(
                    Pair("gwm_id", getUserAccountService().mineData.gwId),
                    Pair("model_name", getVehicleService()?.modelName()),
                    Pair("ownership", "0")
                )
            } else if (getVehicleService()?.ownerShip() == 1) {
                eventName = "active_shared_vehicle"
                paramsMap = mapOf(
                    Pair("gwm_id", getUserAccountService().mineData.gwId),
                    Pair("model_name", getVehicleService()?.modelName()),
                    Pair("ownership", "1")
                )
            }
        } else {
            eventName = "active_unlogged"
            paramsMap = mapOf(
                // TODO: 这里最好不使用device的GUID
                Pair("device_id", DeviceIdUtils.getDeviceId())
            )
        }
        getAnalysisService()?.clickEvent(eventName, paramsMap as Map<String, String>)
    }

    /**
     * Returns "0" when logged out, "3" when real vehicles exist without a default car, "1" for
     * ownership 0 and "2" for ownership 1; any other logged-in state, including a null vehicle
     * service, also gives "0".
     */
    fun userType(): String {
        var userType = "0"
        if (getUserAccountService().hasLogin()) //has log in
        {
            // The default-car check comes first, so a user with ownership 0 but no default car is
            // typed "3", not "1".
            if (getVehicleService()?.hasRealVehicles() == true && getVehicleService()?.hasDefaultCar() == false) {
                userType = "3" //userDefault
            } else if (getVehicleService()?.ownerShip() == 0) {
                userType = "1"//userOwner
            } else if (getVehicleService()?.ownerShip() == 1) {
                userType = "2" //userFamily
            }
        }
        return userType
    }

}
