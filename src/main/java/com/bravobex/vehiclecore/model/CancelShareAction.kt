/*
 * Sends the cancel-share request for one authorization and vehicle through baseFlowRequest and
 * hands each result to CancelShareCollector, which updates the model.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.extension.baseFlowRequest

internal class CancelShareAction(
    private val authorizationId: String,
    private val vin: String?,
    private val model: VehicleSharingModel
) {
    suspend fun run() {
        baseFlowRequest({
            cancelShareRequest(authorizationId, vin)
        }).collect(CancelShareCollector(model))
    }
}
