/*
 * Asks the renewal service for the remote-control subscription status of one VIN, wrapped in
 * GetVinCodeRequest.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.net.NetService
import com.bravobex.vehiclecore.api.RenewalServiceApi
import com.bravobex.vehiclecore.bean.GetVinCodeRequest

suspend fun queryServiceExpCall(vin: String) = NetService.getRetrofitService(RenewalServiceApi::class.java).querySubscribeStatusForRemoteCtrl(GetVinCodeRequest(vin))
