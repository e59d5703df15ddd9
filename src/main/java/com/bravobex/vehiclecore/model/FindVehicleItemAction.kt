/*
 * Requests the capability tree for a VIN and user role via baseFlowRequest and lets
 * FindVehicleItemCollector publish the sharable functions to the model.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.extension.baseFlowRequest

internal class FindVehicleItemAction(
    private val vin: String,
    private val userRole: Int,
    private val model: VehicleSharingModel
) {
    suspend fun run() {
        baseFlowRequest({
            FindVehicleItemCall(vin, userRole).invoke()
        }).collect(FindVehicleItemCollector(model))
    }
}
