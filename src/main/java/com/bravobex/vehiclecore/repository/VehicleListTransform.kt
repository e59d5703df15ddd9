/*
 * Wraps the repository's handlerVehicleList as a suspending list transform. It logs the size
 * change, publishes on the shared HAS_GOT_VEHICLE flow whether the result is non-empty, emits the
 * result on vehicleListFlow and returns it.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 处理车辆列表，通知是否已获取到车辆，并发送处理后的车辆列表
internal class VehicleListTransform(
    private val repository: VehicleRepository
) : suspend (List<VehicleCarInfoEntity>) -> List<VehicleCarInfoEntity> {
    override suspend fun invoke(vehicles: List<VehicleCarInfoEntity>): List<VehicleCarInfoEntity> {
        return repository.handlerVehicleList(vehicles).also { list ->
            LogUtils.iTag(
                VehicleRepository.TAG,
                "handlerVehicleList  ${vehicles.size} > ${list.size} \n${VehicleRepository.defaultVehicle?.vin?.subSequence(0, 5)} ${
                    repository.handlerDefaultVehicle(list)?.isDefault()
                } "
            )
            // Captured before launching so that the coroutine publishes the flag for this exact
            // result.
            val value = list.isNotEmpty()
            val delayTime: Long? = 0L
            // Starts in the caller, so flags are emitted (or queued) in order, and finishes on the
            // IO dispatcher without suspending this transform.
            MainScope().launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
                delayTime?.let { delay(it) }
                FlowHelper.getShareFlow<Boolean>("HAS_GOT_VEHICLE").emit(value)
            }
            // Suspends until the shared flow accepts the list, then the list is returned as the
            // transform's output.
            repository.vehicleListFlow.emit(list)
        }
    }
}
