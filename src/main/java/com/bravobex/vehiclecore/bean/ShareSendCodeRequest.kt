/*
 * Sends the share SMS code request, passing the request body and its own vin as separate
 * arguments.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.base.net.NetService
import com.bravobex.vehiclecore.api.VehicleSharingApi
import com.bravobex.vehiclecore.bean.ShareSmsCodeRequest

suspend fun shareSendCodeRequest(request: ShareSmsCodeRequest) =
    NetService.getRetrofitService(VehicleSharingApi::class.java)
        .shareSendCode(request, request.vin)
