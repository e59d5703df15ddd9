/*
 * Opens the telematics service agreement web page for a vehicle, building its URL from cached car
 * info looked up by vin and passing the same vin to the web fragment.
 */
package com.bravobex.vehicle.ui.activity

import com.bravobex.base.ui.web.WebViewContainerActivity
import com.bravobex.business.urlTelematicService
import com.bravobex.vehiclecore.repository.VehicleRepository

class TServiceProtocolActivity : WebViewContainerActivity() {
    lateinit var vin: String

    override fun initWebUrl(): String {
        // vin may be set from outside before the page loads; if it is not, it falls back to empty
        // so the lookup can still read it.
        if (!::vin.isInitialized) {
            vin = ""
        }
        // If no entity is found, every URL field is passed as null.
        val vehicleCarInfoEntity = VehicleRepository.getVehicleCarInfoEntity(vin)
        val url = urlTelematicService(
            vehicleType = vehicleCarInfoEntity?.modelCode,
            signAgreementState = vehicleCarInfoEntity?.signAgreementState,
            vin = vehicleCarInfoEntity?.vin,
            salesMarket = vehicleCarInfoEntity?.salesMarket
        )
        return url
    }



    override fun initWebFragmentRouterUrl(): String {
        return "/vehicle/bean/tServiceWeb/fragment"
    }

    override fun initWebFragmentParam(): HashMap<String, String> {
        return hashMapOf<String, String>(
            Pair(
                "vin", vin
            )
        )
    }

}
