/*
 * Waits for the given delay, then starts the status timer for the vehicle unless the scope was
 * cancelled in the meantime; any throwable, including cancellation during the wait, is logged and
 * not rethrown.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun VehicleRepository.startVehicleStatusLoopDelayed(
    scope: CoroutineScope,
    delay: Long,
    vehicle: VehicleCarInfoEntity
) {
    try {
        kotlinx.coroutines.delay(delay)
        // If the scope is inactive after the wait, the call returns without starting the timer.
        if (!scope.isActive) {
            LogUtils.wTag(VehicleRepository.TAG, "startVehicleStatusLoop 重复请求，已被取消")
            return
        }
        LogUtils.wTag(VehicleRepository.TAG, "startVehicleStatusLoop -> startGetCarStatusInfoTimer")
        startGetCarStatusInfoTimer(vehicle)
    } catch (t: Throwable) {
        LogUtils.eTag(VehicleRepository.TAG, "startVehicleStatusLoop", t)
    }
}
