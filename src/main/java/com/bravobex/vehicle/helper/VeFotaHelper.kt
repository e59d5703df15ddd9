/*
 * Decides whether to show the FOTA entry, the per-version red dots and the appointment-charging
 * tip, using a remembered status string, stored flags and the vehicle status flow.
 */
package com.bravobex.vehicle.helper

import com.bravobex.base.manager.SPSingleton
import com.bravobex.vehiclecore.repository.VehicleRepository

object VeFotaHelper {



    var oldFotaStatus = ""


    fun reset(){
        oldFotaStatus = ""
    }


    /**
     * 是否显示 fota 入口
     */
    fun isShowFotaEntrance() :Boolean{
        // Needs both the capability and a remembered status of 1, 2 or 3; reset clears the status,
        // so the entry hides.
        return VehicleRepository.isSupportCapability("1-1-19")
                && (oldFotaStatus == "1" || oldFotaStatus == "2" || oldFotaStatus == "3")
    }


    /**
     * 是否显示版本号右上角的 红点
     */
    fun isShowFotaRedDot(key: String?) : Boolean{
        return if (key.isNullOrEmpty()) false else {
            try {
                // The key joins the default vehicle's VIN with the version key, so dots are per
                // vehicle; an unset key or a read failure shows the dot.
                SPSingleton.get().getBoolean("fota_version${VehicleRepository.defaultVehicle?.vin}${key}",true)
            }catch (e :Exception){
                true
            }
        }
    }


    /**
     * 更新红点显示状态
     */
    fun setShowFotaRedDot(key: String?,show :Boolean){
        SPSingleton.get().put("fota_version${VehicleRepository.defaultVehicle?.vin}${key}",show)
    }


    /**
     * 充电管理-预约充电标识
     */
    fun showChargingAppointedTip(): Boolean {
            return (VehicleRepository.instance.vehicleStatusFlow.value)
                ?.isAppointmentChargingMode()
                ?: false
    }

}
