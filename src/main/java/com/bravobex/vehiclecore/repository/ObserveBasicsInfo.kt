/*
 * Keeps vehicleBasicsInfoFlow following the default vehicle. Each new vehicle cancels the previous
 * DAO query and starts one for its VIN. Each emitted row is normalized before it is published.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest

// Switches to the basics-info query of the current default vehicle whenever it changes
internal suspend fun VehicleRepository.observeBasicsInfo(vehicleBasicsInfoFlow: MutableStateFlow<VehicleBasicsInfoEntity?>) {
    defaultVehicleChangeFlow.transformLatest<_, VehicleBasicsInfoEntity?> {
        collectBasicsInfoQuery(this@observeBasicsInfo, it)
    }.collectLatest {
        normalizeBasicsInfo(vehicleBasicsInfoFlow, it)
    }
}
