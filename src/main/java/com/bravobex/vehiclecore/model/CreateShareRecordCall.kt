/*
 * Makes the create-share-record request over the VehicleSharingApi Retrofit service.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.VehicleSharingApi
import com.bravobex.vehiclecore.bean.CreateShareRecordRequest

import java.util.TimeZone

internal class CreateShareRecordCall(
    private val body: CreateShareRecordRequest
) {
    suspend operator fun invoke(): BaseBean<Any> {
        // Sends the device's default time zone ID and the body's own VIN alongside the body, so
        // the VIN always matches the record.
        return NetService.getRetrofitService(VehicleSharingApi::class.java)
            .createShareRecord(body, TimeZone.getDefault().id, body.vin)
    }
}
