/*
 * Runs the create-share-record request for a prepared body inside baseFlowRequest and collects the
 * wrapped result with CreateShareRecordCollector, which posts it to the model.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.vehiclecore.bean.CreateShareRecordRequest

internal class CreateShareRecordAction(
    private val body: CreateShareRecordRequest,
    private val model: VehicleSharingModel
) {
    suspend fun run() {
        baseFlowRequest({
            CreateShareRecordCall(body).invoke()
        }).collect(CreateShareRecordCollector(model))
    }
}
