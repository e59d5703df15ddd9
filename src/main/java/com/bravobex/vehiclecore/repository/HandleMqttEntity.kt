/*
 * Applies an MQTT status message on the IO dispatcher. A message for another car drops the link
 * and restarts polling; otherwise polling stops and the filtered items go to transCarStatus.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.MqttRespEntity
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.helper.VehicleMqttHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 从mqtt消息中拿出最新车况信息并更新车况
 * vehicle 启动mqtt时的车辆
 */
internal suspend fun VehicleRepository.handleMqttEntity(
    mqttEntity: MqttRespEntity,
    vehicle: VehicleCarInfoEntity
) {
    withContext(Dispatchers.IO) {
        // Treated as another car when either the message VIN or the default vehicle's VIN
        // differs from the vehicle MQTT was started with.
        if (mqttEntity.vin != vehicle.vin || VehicleRepository.defaultVehicle?.vin != vehicle.vin) {
            LogUtils.wTag("mqtt", "不是同一辆车，old:${mqttEntity.vin}, new:${vehicle.vin}, 重启车况轮询")
            VehicleMqttHelper.disconnect(mqttEntity.vin)
            startVehicleStatusLoop(VehicleRepository.defaultVehicle, getLastStatusLoopTime)
            return@withContext
        }
        // MQTT now supplies the status, so the polling timer is cancelled.
        getCarStatusInfoTimer?.cancel()
        LogUtils.iTag("mqtt", "获取到mqtt数据vin：${mqttEntity.vin}, acquisitionTime: ${mqttEntity.data.acquisitionTime}，停止车况轮询")
        if (apiCarStatusInfoBean != null) {
            //mqtt的数据可能会有多余的、api没有的字段，要过滤掉
            val newStatusItems =
                mqttEntity.data.items.filter { b -> apiCarStatusInfoBean?.items?.find { rb -> rb.code == b.code } != null }
            // The filtering edits the message's own item list in place.
            mqttEntity.data.items.clear()
            mqttEntity.data.items.addAll(newStatusItems)
        }
        mqttEntity.data.transCarStatus(vehicle.vin, true)
    }
}
