/*
 * Obtains the Retrofit VehicleSharingApi from NetService and calls cancelSharer, passing the
 * authorization id and nullable vin unchanged and returning its BaseBean.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.api.VehicleSharingApi

internal suspend fun cancelShareRequest(authorizationId: String, vin: String?): BaseBean<Any> {
    val api: VehicleSharingApi = NetService.getRetrofitService(VehicleSharingApi::class.java)
    return api.cancelSharer(authorizationId, vin)
}
