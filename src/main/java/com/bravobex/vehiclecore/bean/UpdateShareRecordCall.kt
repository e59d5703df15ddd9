/*
 * Updates a share record by authorization id, sending the body, the device's default time zone id
 * and the body's vin.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.base.net.NetService
import com.bravobex.vehiclecore.api.VehicleSharingApi
import com.bravobex.vehiclecore.bean.UpdateShareRecordRequest

import java.util.TimeZone

suspend fun updateShareRecordRequest(authorizationId: String, body: UpdateShareRecordRequest) =
    NetService.getRetrofitService(VehicleSharingApi::class.java)
        .updateShareRecord(authorizationId, body, TimeZone.getDefault().id, body.vin)
