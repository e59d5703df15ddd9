/*
 * Builds the Retrofit VehicleSharingApi service and asks it for the share details of one
 * authorization id.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.base.net.NetService
import com.bravobex.vehiclecore.api.VehicleSharingApi

suspend fun getShareDetailRequest(authorizationId: String) =
    NetService.getRetrofitService(VehicleSharingApi::class.java).getShareDetail(authorizationId)
