/*
 * Exposes vehicle data and actions through the VehicleService interface, registered with
 * @ServiceProvider, by delegating to the VehicleRepository singleton and the remote-control and
 * FOTA helpers. Reset and clear calls wipe repository state first and then reset both helpers. The
 * query methods all read the repository's default vehicle or cached status and never fetch. The
 * refresh, widget-update and remote-command methods start asynchronous work and return before it
 * finishes.
 */
package com.bravobex.vehicle.service

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import com.bravobex.base.biometrics.isSupportFingerprint
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.provider.VehicleService
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ThreadUtils
import com.bravobex.vehicle.extension.ShortcutHelper
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeFotaHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.therouter.inject.ServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 车辆服务实现
 */
@ServiceProvider
class VehicleServiceImpl : VehicleService {

    /**
     * Differs from clearVehicleData only in calling resetAll instead of clearVehicle; both then
     * reset the same two helpers in the same order.
     */
    override suspend fun reset() {
        VehicleRepository.instance.resetAll()
        VeRemoteControlHelper.reset()
        VeFotaHelper.reset()
    }

    override suspend fun clearVehicleData() {
        LogUtils.i("ClearVehicleData=清除车辆数据")
        VehicleRepository.instance.clearVehicle()
        VeRemoteControlHelper.reset()
        VeFotaHelper.reset()
    }

    override fun refreshUserVehicles(): Boolean {
        // A new MainScope is created on every call and the fetch is not awaited, so the returned
        // true only means the request was started.
        MainScope().launch {
            VehicleRepository.instance.acquireVehicles()
        }
        return true
    }

    /**
     * Entries whose isVirtualVehicle is null or false are kept. The "[]" fallback applies only
     * when the conversion itself returns null.
     */
    override fun getUserVehicles(): String {
        //虚拟车在这里是不需要
        return JsonUtil.objectToJson(VehicleRepository.instance.vehicleListFlow.value?.filter { it.isVirtualVehicle != true }) ?: "[]"
    }

    /**
     * Returns an empty object when there is no cached status. Mileage is added only when
     * toIntWithDefault(-1) gives something other than -1, so a value of "-1" is dropped.
     */
    override fun getUserDefaultVehicleStatus(): JSONObject {
        return JSONObject().apply {
            VehicleRepository.vehicleStatusEntity?.run {
                mileage?.takeIf { it.toIntWithDefault(-1) != -1 }?.let { put("totalMileage", it) }
            }
        }
    }

    override fun hasVehicles(): Boolean {
        return VehicleRepository.hasVehicles()
    }

    override fun hasRealVehicles(): Boolean {
        return VehicleRepository.hasRealVehicle()
    }

    override fun hasDefaultCar(): Boolean {
        return VehicleRepository.defaultVehicle != null
    }

    override fun ownerShip(): Int? {
        return VehicleRepository.defaultVehicle?.ownership
    }

    override fun modelName(): String? {
        return VehicleRepository.defaultVehicle?.modelName
    }

    override fun updateAppWidget() {
        // Nothing is sent when there is no top activity. Otherwise the launcher shortcuts follow
        // the vehicle's commands and the update broadcast is sent from the IO dispatcher 300 ms
        // later.
        ActivityUtils.getTopActivity()?.let {
            CoroutineScope(Dispatchers.IO).launch {
                delay(300)
                ThreadUtils.runOnUiThread { ShortcutHelper.applyShortcuts(it) }
                it.applicationContext.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(it.packageName))
            }
        }
    }

    /**
     * Returns silently on an empty key, no default vehicle, no function codes, or outdated
     * protocols. "1-1-9" opens the temperature-control page on tab 0, and every other key is
     * handed to the helper on the UI thread after 100 ms.
     */
    override fun handleVehicleRemoteCmd(cmdKey: String?) {
        if (cmdKey.isNullOrEmpty()) {
            return
        }
        if (VehicleRepository.defaultVehicle == null || VehicleRepository.functionsCode.isEmpty() || !VeRemoteControlHelper.checkIsLatestProtocols()) {
            return
        }
        if (cmdKey == "1-1-9") {
            ARouterUtils.toNavigation("/vehicle/bean/tempControl", mapOf("currentItem" to 0, "vehicleRemoteControlCmdName" to cmdKey))
            return
        }
        ThreadUtils.runOnUiThreadDelayed({
            VeRemoteControlHelper.onRemoteItemClick(RemoteConvertBean.create().init(cmdKey))
        }, 100L)
    }

    /**
     * Virtual-vehicle mode always reports false, whatever fingerprint support the device has.
     */
    override fun isSupportBiometric(): Boolean {
        return !VehicleRepository.isVirtualVehicleMode && isSupportFingerprint()
    }
}
