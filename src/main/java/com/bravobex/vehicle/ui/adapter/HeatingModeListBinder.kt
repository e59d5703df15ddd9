/*
 * Renders one remote comfort command row, choosing its icon, title and running-time description
 * from the command code in cmdName. While the command executes, a loading indicator replaces the
 * icon. Status 1 selects the active icon variant and status -1 shows the warning marker. The
 * air-conditioning row reads its temperature from cached vehicle configuration through
 * VehicleRepository before falling back to the item's own children. Every row shows the same fixed
 * running time from the companion constant.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.invisible
import com.bravobex.base.extension.show
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeItemHeatingModeBinding
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.repository.VehicleRepository

class HeatingModeListBinder: QuickViewBindingItemBinder<RemoteConvertBean, VeItemHeatingModeBinding>() {

    override fun convert(
        holder: BinderVBHolder<VeItemHeatingModeBinding>,
        data: RemoteConvertBean
    ) {
        holder.viewBinding.apply {
            // The icon and the loading view are always set to opposite visibility states.
            if (data.isExecute) {
                imgHeating.invisible()
                ivLoading.show()
            } else {
                imgHeating.show()
                ivLoading.invisible()
            }
            // Only status -1 shows the warning marker. Elsewhere, status 1 picks the on-state icon
            // and any other value picks the plain one.
            imgWarning.visible(data.status == -1)

            // Only these four codes set the icon and text. Any other cmdName leaves those views as
            // they were last bound, which matters when rows are recycled.
            when(data.cmdName) {
                "1-1-5" -> { // 后除冰
                    imgHeating.setImageResource(
                        if (data.status == 1) {
                            R.mipmap.ve_one_heating_rear_defrost_on
                        } else {
                            R.mipmap.ve_one_heating_rear_defrost
                        }
                    )
                    tvHeatingTitle.text = ResourceUtils.getString(R.string.ve_remote_back_up_ice)
                    // The description joins the running-time label, DEFAULT_RUNTIME and the minute
                    // unit, giving label: 10 unit once the resource strings are filled in.
                    tvHeatingDescription.text = "${ResourceUtils.getString(R.string.ve_one_heat_running_time)}: $DEFAULT_RUNTIME ${ResourceUtils.getString(R.string.base_minute)}"
                }
                "1-1-9" -> { // 空调
                    imgHeating.setImageResource(
                        if (data.status == 1) {
                            R.mipmap.ve_one_heating_ac_on
                        } else {
                            R.mipmap.ve_one_heating_ac
                        }
                    )
                    // The temperature resolves in order: configured air-conditioner temperature,
                    // then the value of child command 1-1-9-1-1, then
                    // DefaultValue.AIR_TEMP.default. For example, with no config and a child value
                    // of 22, the title ends in 22℃.
                    val temp = VehicleRepository.vehicleBasicsInfo?.config?.airConditionerTemperature
                        ?: data.child?.find { it.cmdName == "1-1-9-1-1" }?.value
                        ?: DefaultValue.AIR_TEMP.default
                    tvHeatingTitle.text = "${ResourceUtils.getString(R.string.ve_remote_air)}: ${temp}℃"
                    tvHeatingDescription.text = "${ResourceUtils.getString(R.string.ve_one_heat_running_time)}: $DEFAULT_RUNTIME ${ResourceUtils.getString(R.string.base_minute)}"
                }
                "1-1-9-1-6" -> { // 前除霜除雾
                    imgHeating.setImageResource(
                        if (data.status == 1) {
                            R.mipmap.ve_one_heating_front_defrost_on
                        } else {
                            R.mipmap.ve_one_heating_front_defrost
                        }
                    )
                    tvHeatingTitle.text = ResourceUtils.getString(R.string.ve_air_defrost)
                    tvHeatingDescription.text = "${ResourceUtils.getString(R.string.ve_one_heat_running_time)}: $DEFAULT_RUNTIME ${ResourceUtils.getString(R.string.base_minute)}"
                }
                "1-1-10" -> { // 座椅加热
                    imgHeating.setImageResource(
                        if (data.status == 1) {
                            R.mipmap.ve_one_heating_chair_on
                        } else {
                            R.mipmap.ve_one_heating_chair
                        }
                    )
                    tvHeatingTitle.text = ResourceUtils.getString(R.string.ve_one_heat_seat_heat)
                    tvHeatingDescription.text = "${ResourceUtils.getString(R.string.ve_one_heat_running_time)}: $DEFAULT_RUNTIME ${ResourceUtils.getString(R.string.base_minute)}"
                }
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeItemHeatingModeBinding {
        return VeItemHeatingModeBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Holds the running time shared by every heating row, whatever its command code.
     */
    companion object {
        const val DEFAULT_RUNTIME = "10" // 默认运行时长（分钟）
    }
}
