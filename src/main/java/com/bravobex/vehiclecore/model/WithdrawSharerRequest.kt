/*
 * Withdraws a sharer by wrapping the vin in VinRequest and calling withdrawSharer on the
 * Retrofit-created VehicleSharingApi service.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.VehicleSharingApi
import com.bravobex.vehiclecore.bean.VinRequest

internal suspend fun withdrawSharerRequest(vin: String): BaseBean<Any> =
    NetService.getRetrofitService(VehicleSharingApi::class.java).withdrawSharer(VinRequest(vin))
