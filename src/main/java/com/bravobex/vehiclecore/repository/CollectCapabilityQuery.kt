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
    it: VehicleCarInfoEntity?
) {
    LogUtils.iTag(VehicleRepository.TAG, "vehicleCapabilityItemFlow collect " + it?.vin)
    // A null car or VIN queries with an empty string instead of skipping the query.
    emitAll(repository.vehicleCapabilityDao.queryWithFlow(it?.vin.orEmpty()))
}
