/*
 * Follows the default vehicle's capability record and pushes it into the given state flow, but
 * only while its gwm, http and ble control permission lists are all non-empty.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest

private suspend inline fun VehicleRepository.collectVehicleCapabilityItems(flow: MutableStateFlow<VehicleCapabilityEntity>) {
    // flatMapLatest drops the previous vehicle's query when the default vehicle changes, and a
    // null vehicle queries with an empty VIN.
    defaultVehicleChangeFlow.flatMapLatest { carInfo ->
        vehicleCapabilityDao.queryWithFlow(carInfo?.vin ?: "")
    }.collectLatest { capabilityItem ->
        if (capabilityItem?.gwmControlPermissions?.isNotEmpty() == true &&
            capabilityItem.httpControlPermissions?.isNotEmpty() == true &&
            capabilityItem.bleControlPermissions?.isNotEmpty() == true
        ) {
            flow.tryEmit(capabilityItem)
        }
    }
}
