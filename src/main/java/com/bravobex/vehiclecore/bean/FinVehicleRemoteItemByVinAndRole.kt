/*
 * Loads the remote item for a vin and user role and hands each result to
 * FindVehicleItemCollector.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.vehiclecore.model.FindVehicleItemCall
import com.bravobex.vehiclecore.model.FindVehicleItemCollector
import com.bravobex.vehiclecore.model.VehicleSharingModel
import com.bravobex.base.extension.baseFlowRequest

suspend fun VehicleSharingModel.finVehicleRemoteItemByVinAndRole(vin: String, userRole: Int) =
    baseFlowRequest({ FindVehicleItemCall(vin, userRole)() })
        .collect(FindVehicleItemCollector(this))
