/*
 * Edits a vehicle's info through EditVehicleInfoCall inside baseFlowRequest and collects the
 * result with EditVehicleInfoCollector. It passes along the request, the optional new display name
 * and the caller's scope, which the collector uses to build the database update.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.vehiclecore.bean.CarInfoUpdateRequest

import kotlinx.coroutines.CoroutineScope

internal class EditVehicleInfoAction(
    private val req: CarInfoUpdateRequest,
    private val newDisplayName: String?,
    private val model: VehicleSharingModel,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        baseFlowRequest({
            EditVehicleInfoCall(req).invoke()
        }).collect(
            EditVehicleInfoCollector(
                model = model,
                newDisplayName = newDisplayName,
                req = req,
                scope = scope
            )
        )
    }
}
