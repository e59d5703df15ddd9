/*
 * Fetches share details for one authorization id and publishes the results through
 * ShareDetailCollector.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.vehiclecore.model.VehicleSharingModel
import com.bravobex.base.extension.baseFlowRequest

suspend fun VehicleSharingModel.getShareDetail(authorizationId : String) =
    baseFlowRequest({ getShareDetailRequest(authorizationId) })
        .collect(ShareDetailCollector(this))
