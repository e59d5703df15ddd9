/*
 * Streams the capability rows stored for a car's VIN into the calling flow. It suspends until the
 * DAO flow ends or the collector is cancelled.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<VehicleCapabilityEntity?>.collectCapabilityQuery(
    repository: VehicleRepository,
    vehicle: VehicleCarInfoEntity?
) {
    LogUtils.iTag(VehicleRepository.TAG, "vehicleCapabilityItemFlow collect " + vehicle?.vin)
    // With no car, null is emitted and the table is not watched. A query for "" that ended as the
    // car came (sign-in), while the status and basics queries switched too, could let Room 2.7.0
    // drop the table's change trigger after setting it for the car's query: the capabilities saved
    // then never reached the flow.
    if (vehicle == null) emit(null) else emitAll(repository.vehicleCapabilityDao.queryWithFlow(vehicle.vin))
}
