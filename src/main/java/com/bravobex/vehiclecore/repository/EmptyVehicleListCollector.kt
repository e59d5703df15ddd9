/*
 * A FlowCollector that discards every vehicle list, so a flow runs only for its side effects.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import kotlinx.coroutines.flow.FlowCollector

internal object EmptyVehicleListCollector : FlowCollector<List<VehicleCarInfoEntity>> {
    override suspend fun emit(value: List<VehicleCarInfoEntity>) {
        // Collected values are ignored
    }
}
