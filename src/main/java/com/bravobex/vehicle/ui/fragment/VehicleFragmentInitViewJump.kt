/*
 * Opens the service's web page through the router at "/webview/main", wrapped in
 * RoadsideAssistanceHelper.checkAndJumpActivity. The navigation happens only if and when that
 * helper invokes the lambda, so any gating lives there.
 */
package com.bravobex.vehicle.ui.fragment

import com.bravobex.base.extension.urlParamAppend
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.vehicle.helper.RoadsideAssistanceHelper
import com.bravobex.vehicle.ui.adapter.ServiceCarServiceBean
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleFragmentInitViewJump(private val fragment: VehicleFragment, private val bean: ServiceCarServiceBean) {
    suspend fun run() {
        RoadsideAssistanceHelper.checkAndJumpActivity(fragment.activity) {
            ARouterUtils.toNavigation(
                "/webview/main",
                mapOf(
                    "page" to bean.serviceBean.appendTitleUrl().urlParamAppend("VIN", VehicleRepository.defaultVehicle?.vin).toString()
                )
            )
        }
    }
}
