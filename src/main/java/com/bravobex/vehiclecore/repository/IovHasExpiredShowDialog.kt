/*
 * Follows defaultVehicleChangeFlow. On each change, IovHasExpiredLatestTransform cancels earlier inner work,
 * and IovHasExpiredEmitter sends the latest results to the given shared flow.
 */
package com.bravobex.vehiclecore.repository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest

context(repository: VehicleRepository)
suspend fun iovHasExpiredShowDialog(iovHasExpiredFlow: MutableSharedFlow<Boolean>) =
    repository.defaultVehicleChangeFlow.transformLatest(IovHasExpiredLatestTransform(repository)::invoke).collectLatest(IovHasExpiredEmitter(iovHasExpiredFlow)::invoke)
