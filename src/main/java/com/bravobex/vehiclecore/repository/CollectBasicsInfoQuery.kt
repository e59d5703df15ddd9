/*
 * Streams the basics-info rows stored for a car's VIN into the calling flow. It suspends until the
 * DAO flow ends or the collector is cancelled.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<VehicleBasicsInfoEntity?>.collectBasicsInfoQuery(
    repository: VehicleRepository,
    vehicle: VehicleCarInfoEntity?
) {
    LogUtils.iTag(VehicleRepository.TAG, "vehicleBasicsInfoFlow collect " + vehicle?.vin)
    // No car emits null without watching the table (see collectCapabilityQuery).
    if (vehicle == null) emit(null) else emitAll(repository.vehicleBasicsInfoDao.queryWithFlow(vehicle.vin))
}
