/*
 * Loads the remote item for a vin and user role and hands each result to
 * FinVehicleRemoteItemByVinAndRoleCollector.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.base.extension.baseFlowRequest

suspend fun VehicleSharingModel.finVehicleRemoteItemByVinAndRole(vin: String, userRole: Int) =
    baseFlowRequest { finVehicleRemoteItemByVinAndRoleRequest(vin, userRole) }
        .collect(FinVehicleRemoteItemByVinAndRoleCollector(this))
