/*
 * Prompt view for vehicles that are not fully set up, choosing which prompts to show from
 * VehicleRepository state and feature config. It inflates its content in onFinishInflate, wires
 * the prompt buttons, then calls refreshUi. Callers can run refreshUi again later to reflect
 * changed vehicle state.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * 未签约车辆场景，包括 -> 共享，实名，数据更新，远程授权签约
 */
class VehicleUnsignedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(R.layout.ve_vehicle_fragment_unsigned_content, this, true)
        // All three buttons navigate to the same route.
        findViewById<TextView>(R.id.bt_real_name).setOnClickListener {
            ARouterUtils.toNavigation("/vehicle/bean/myCarInfo")
        }
        findViewById<TextView>(R.id.bt_remote_protocol).setOnClickListener {
            ARouterUtils.toNavigation("/vehicle/bean/myCarInfo")
        }
        findViewById<TextView>(R.id.bt_data_renewal).setOnClickListener {
            ARouterUtils.toNavigation("/vehicle/bean/myCarInfo")
        }
        // refreshUi looks up views from the content inflated just above, so it runs only after
        // that inflation.
        refreshUi()
    }

    fun refreshUi() {
        // With no owner vehicles, only the share section is shown. Otherwise the owner section is
        // shown and each prompt inside it is toggled on its own.
        if (!VehicleRepository.exitOwnerVehicles()) {
            findViewById<View>(R.id.cl_share).show()
            findViewById<View>(R.id.cl_owner).gone()
        } else {
            findViewById<View>(R.id.cl_share).gone()
            findViewById<View>(R.id.cl_owner).show()
            findViewById<View>(R.id.cl_real_name).visible(featureConfig.realNameEnable == "1" && VehicleRepository.exitUnRealNameVehicles())
            findViewById<View>(R.id.cl_remote_protocol).visible(VehicleRepository.exitUnSignAgreementVehicles())
            // Data renewal uses the same unsigned-agreement check as the remote protocol prompt,
            // plus dataRenewalEnable equal to "1". With that flag off, such a vehicle shows only
            // the protocol prompt.
            findViewById<View>(R.id.cl_data_renewal).visible(featureConfig.dataRenewalEnable == "1" && VehicleRepository.exitUnSignAgreementVehicles())
        }
    }

}
