/*
 * Handles an MQTT failure by logging the decremented counter, disconnecting that vehicle's link
 * and falling back to status polling for the default vehicle with lastStatusLoopTime.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.helper.VehicleMqttHelper

internal suspend fun VehicleRepository.handleMqttError(
    isConnected: Boolean,
    vehicle: VehicleCarInfoEntity
) {
    LogUtils.iTag("mqtt", "startMqtt onError ${count.decrementAndGet()}")
    LogUtils.eTag("mqtt", "error：$isConnected，vin:${vehicle.vin}, 延迟重启车况轮询")
    VehicleMqttHelper.disconnect(vehicle.vin)
    startVehicleStatusLoop(VehicleRepository.defaultVehicle, getLastStatusLoopTime)
}
