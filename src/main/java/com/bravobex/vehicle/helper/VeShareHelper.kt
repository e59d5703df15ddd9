/*
 * Decides whether the default vehicle may show a sharing entrance, and starts share flows. Share
 * and withdraw clicks become RemoteConvertBeans that are passed to VePinCheckHelper.checkPin. The
 * page helpers navigate with ARouterUtils and pass the vehicle's identifiers as extras.
 */
package com.bravobex.vehicle.helper

import com.bravobex.base.extension.featureConfig
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.repository.VehicleRepository

object VeShareHelper {

    /**
     * 是否展示车辆分享入口
     */
    fun isShowCarShareEntrance(): Boolean {
        // When realNameEnable is exactly "1", isSimVerify is required on top of the common
        // conditions. Any other value, including null, skips that check.
        if (featureConfig.realNameEnable == "1") {
            val defaultVehicle = VehicleRepository.defaultVehicle
            return if (defaultVehicle != null) {
                // All of these must hold: capability "1-8", isOwner, isTServiceOpen, a signed
                // agreement or no forced update, and isSimVerify.
                VehicleRepository.isSupportCapability("1-8") && defaultVehicle.isOwner() && defaultVehicle.isTServiceOpen() && (defaultVehicle.isSignAgreement() || defaultVehicle.isNotForceToUpdateAgreement()) && defaultVehicle.isSimVerify()
            } else false
        } else {
            val defaultVehicle = VehicleRepository.defaultVehicle
            if (defaultVehicle != null) {
                return (VehicleRepository.isSupportCapability("1-8") && defaultVehicle.isOwner()
                        && defaultVehicle.isTServiceOpen() && (defaultVehicle.isSignAgreement() || defaultVehicle.isNotForceToUpdateAgreement()))
            }
            // With no default vehicle, both branches hide the entrance.
            return false
        }
    }

    /**
     * 点击分享
     */
    fun onClickShare(entity: VehicleCarInfoEntity?) {
        entity ?: return
        // Nothing is shared here. A bean holding the VIN and the LOCAL_SHARE command name is
        // handed to VePinCheckHelper.checkPin.
        VePinCheckHelper.checkPin(RemoteConvertBean.create().apply {
            vin = entity.vin
            cmdName = "LOCAL_SHARE"
        })
    }

    /**
     * 点击撤回分享
     */
    fun onClickWithdrawShare(entity: VehicleCarInfoEntity?) {
        entity ?: return
        VePinCheckHelper.checkPin(RemoteConvertBean.create().apply {
            vin = entity.vin
            cmdName = "LOCAL_WITHDRAW_SHARE"
        })
    }

    /**
     * 跳转分享界面
     */
    fun gotToSharePage(carInfo: VehicleCarInfoEntity) {
        ARouterUtils.toNavigation(
            "/autoai/vehicle_manage/share_list_home",
            mapOf(
                "KEY_VE_DEFAULT_VEHICLE_ID" to carInfo.vehicleId,
                "KEY_VEHICLE_SHOW_VIN" to carInfo.newVin,
                "KEY_VEHICLE_VIN" to carInfo.vin
            )
        )
    }

    /**
     * Passes only the VIN, while the share page also receives the vehicle ID and newVin.
     */
    fun gotToWithdrawSharePage(carInfo: VehicleCarInfoEntity) {
        ARouterUtils.toNavigation(
            "/autoai/vehicle_manage/share_withdraw",
            mapOf(
                "KEY_VEHICLE_VIN" to carInfo.vin
            )
        )
    }
}
