/*
 * Sends a preference-setting change through the VehicleApi Retrofit service from NetService and
 * returns the result of modifyVehicleRemoteCtlInfo.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.net.NetService
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.bean.PreferenceSettingRequest

suspend fun modifyPreferenceSettingCall(request: PreferenceSettingRequest) =
    NetService.getRetrofitService(VehicleApi::class.java).modifyVehicleRemoteCtlInfo(request)
