/*
 * Updates a share record for an authorization id by running updateShareRecordRequest through
 * baseFlowRequest and collecting results with an UpdateShareCollector.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.vehiclecore.bean.UpdateShareRecordCollector
import com.bravobex.vehiclecore.bean.UpdateShareRecordRequest
import com.bravobex.vehiclecore.bean.updateShareRecordRequest

internal suspend fun VehicleSharingModel.updateShareRecord(authorizationId: String, body: UpdateShareRecordRequest) =
    baseFlowRequest({ updateShareRecordRequest(authorizationId, body) }).collect(UpdateShareRecordCollector(this))
