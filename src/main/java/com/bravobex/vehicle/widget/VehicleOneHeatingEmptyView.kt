/*
 * Displays a card that summarises and launches the one-key heating mode. buildOneHeatingTips turns
 * HeatModeHelper's list of supported commands into one line of tip text, and uses the vehicle info
 * entity only for the air-conditioner temperature. refreshUI reads HeatModeHelper's execution
 * state to swap between a loading icon and a start or restart label. It also wires the start
 * button through a virtual-vehicle check, a protocol check and a confirmation dialog before
 * navigating to the heating page with the open flag set.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.invisible
import com.bravobex.base.extension.show
import com.bravobex.base.extension.toast
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewOneHeatingEmptyViewBinding
import com.bravobex.vehicle.extension.getHeatingName
import com.bravobex.vehicle.helper.HeatModeHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleOneHeatingEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Lazy, so the layout is inflated and attached to this view on first access; both methods
     * reach their views through it.
     */
    val binding: VeViewOneHeatingEmptyViewBinding by lazy {
        VeViewOneHeatingEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    //构建一键加热tips内容 需要从车况信息中取空调温度
    fun buildOneHeatingTips(entity: VehicleBasicsInfoEntity?) {
        val buffer = StringBuffer()
        // Command "1-1-9-1" adds a labelled temperature entry, while every other command adds its
        // heating name, prefixed with "| " once the buffer holds text; for example, commands A
        // then B give "A | B ".
        HeatModeHelper.heatingSupportCmd.forEach {
            if (it == "1-1-9-1") {
                val airConditionerTemperature =
                    entity?.config?.airConditionerTemperature ?: DefaultValue.AIR_TEMP.default
                val ve_remote_air = ResourceUtils.getString(R.string.ve_remote_air)
                val base_temp = ResourceUtils.getString(R.string.base_temp)
                buffer.append("$ve_remote_air: $airConditionerTemperature$base_temp ")
            } else {
                if (buffer.isEmpty()) {
                    buffer.append("${getHeatingName(it)} ")
                } else {
                    buffer.append("| ${getHeatingName(it)} ")
                }
            }
        }
        binding.heatingTips.text = buffer.toString()
    }

    fun refreshUI() {
        // While a run is executing, the label is made invisible rather than removed, so it keeps
        // its space while the loading icon shows.
        if (HeatModeHelper.isExecuting()) {
            binding.tvStart.invisible()
            binding.ivLoading.show()
        } else {
            binding.ivLoading.invisible()
            binding.tvStart.show()
            // Once a run has completed, the label offers restart instead of start.
            if (HeatModeHelper.heatingModeExecuted) {
                binding.tvStart.text = ResourceUtils.getString(R.string.ve_one_heat_restart)
            } else {
                binding.tvStart.text = ResourceUtils.getString(R.string.ve_one_heat_start)
            }
        }
        // The listener is reassigned on every refresh, and each click stops at the first check
        // that fails.
        binding.tvStart.setOnClickListener {
            if (VehicleRepository.isVirtualVehicleMode) {
                toast(ResourceUtils.getString(R.string.ve_feature_not_supported_experience))
                return@setOnClickListener
            }
            if (!VeRemoteControlHelper.checkIsLatestProtocols())
                return@setOnClickListener
            // Navigation happens only from the dialog callback and passes key_open_heating_mode =
            // true.
            DialogExtension.showOneHeatingAlertDialog {
                ARouterUtils.toNavigation(
                    "/vehicle/bean/oneHeating",
                    ARouterUtils.params(this@VehicleOneHeatingEmptyView, "key_open_heating_mode", true)
                )
            }
        }
    }
}
