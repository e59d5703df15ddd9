/*
 * Reacts to each vehicle list by choosing the current default vehicle through
 * handlerDefaultVehicle and comparing it with the previously stored default. It emits change
 * events, resets all state when no default remains, and on a switch clears exception state,
 * reconnects status polling and starts server queries. Cached capability and basics data are
 * re-fetched when missing or when the car changed.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.extension.vehicleService
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.ServiceProtocolsBean
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.helper.VeCarImgExt
import com.bravobex.vehiclecore.helper.VehicleMqttHelper

internal class VehicleChangeChecker(
    private val repository: VehicleRepository
) : suspend (List<VehicleCarInfoEntity>) -> Unit {
    override suspend fun invoke(vehicles: List<VehicleCarInfoEntity>) {
        // Read before handlerDefaultVehicle runs, so it holds the previous default for comparison.
        val lastDefaultVehicle = VehicleRepository.defaultVehicle
        repository.handlerDefaultVehicle(vehicles).also { currentVehicle ->
            val isSameCar = currentVehicle?.vin == lastDefaultVehicle?.vin
            LogUtils.iTag(
                VehicleRepository.TAG,
                "handlerDefaultVehicle isSameCar:$isSameCar  ${lastDefaultVehicle?.vin} > ${currentVehicle?.vin}"
            )
            if (!isSameCar) {
                repository.defaultVehicleChangeFlow.emit(currentVehicle)
            }
            // 默认车辆数据变化
            if (lastDefaultVehicle?.equals(currentVehicle) != true) {
                repository.defaultVehicleDataChangeFlow.emit(currentVehicle)
            }
            // With no default vehicle, everything is reset and none of the per-vehicle work below
            // runs.
            if (currentVehicle == null) {
                repository.resetAll(clearVehicle = false)
                return
            }
            // 更换默认车辆
            if (!isSameCar) {
                LogUtils.iTag(VehicleRepository.TAG, "默认车辆改变：vin：${currentVehicle.vin}")
                // 清除车辆异常状态
                repository.vehicleExceptionFlow.emit(arrayListOf())
                repository.iovHasExpiredFlow.emit(null)

                // 初始化车辆相关信息
                repository.resetVehicleInfo()
                // 重置mqtt
                lastDefaultVehicle?.vin?.let { oldVin -> VehicleMqttHelper.disconnect(oldVin) }
                repository.startVehicleStatusLoop(currentVehicle)

                if (!VehicleRepository.isVirtualVehicleMode) {
                    // 查询保养手册
                    repository.queryMaintenanceManual(currentVehicle)
                    // 查询 VF 账号信息
                    repository.queryVFAccount(currentVehicle)
                    // 查询服务到期状态
                    repository.queryServiceExp(currentVehicle.vin)

                }
                vehicleService?.updateAppWidget()
            }

            // 查询车辆能力分
            if (VehicleRepository.vehicleCapabilityItem?.treeVO.isNullOrEmpty() || !isSameCar) {
                // Null ownership gives index 1; ownership 2 gives 3.
                val captureIndex = (currentVehicle.ownership ?: 0) + 1
                repository.findVehicleCapabilityItem(currentVehicle.vin, captureIndex)
            }
            // 请求车辆信息
            if (VehicleRepository.vehicleBasicsInfo?.config == null || !isSameCar) {
                repository.findVehicleBasicsInfo(currentVehicle.vin, true)
            }
            // 查询车辆图片
            if (!VehicleRepository.isVirtualVehicleMode) {
                // The second argument tells the image check that the vehicle changed.
                VeCarImgExt.checkRequestCarImgs(currentVehicle.vin, !isSameCar)
            } else {
                VeCarImgExt.setCarImgVin("")
            }
            // 检查生效中协议和服务协议
            repository.checkTServiceProtocolsFlow.emit(
                ServiceProtocolsBean(
                    currentVehicle.isUnSignAgreement() || currentVehicle.isToUpdateAgreement(),
                    currentVehicle.userAgreementVersion
                )
            )

        }
    }
}
