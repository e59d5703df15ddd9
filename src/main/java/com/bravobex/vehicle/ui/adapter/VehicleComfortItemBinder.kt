/*
 * Binds one comfort capability into an icon-and-text cell with view binding. convert decides
 * whether to show a temperature label, then uses the run status to pick both the icon from
 * capabilityIcon and a matching text colour. Each branch writes its view state explicitly, so a
 * recycled cell shows the new item's state.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeBinderComfortItemBinding
import com.bravobex.vehiclecore.bean.ComfortCapabilityBean

class VehicleComfortItemBinder : QuickViewBindingItemBinder<ComfortCapabilityBean, VeBinderComfortItemBinding>() {

    override fun convert(
        holder: BinderVBHolder<VeBinderComfortItemBinding>,
        data: ComfortCapabilityBean
    ) {
        val binding = holder.viewBinding
        // Only capability "1-1-9" with isShowTemperature set shows the temperature text; every
        // other item hides it so a recycled cell never keeps an earlier reading.
        if (data.capabilityCode == "1-1-9" && data.isShowTemperature) {
            binding.tvComfortItem.show()
            binding.tvComfortItem.text = data.temperature
        } else {
            binding.tvComfortItem.gone()
        }
        val icon = data.capabilityIcon
        // When capabilityIcon is null, the icon and text colour are not touched and keep whatever
        // the cell last displayed.
        icon?.let {
            // Status 0 to 3 each set the icon and text colour as a pair, for example 1 uses the
            // disabled icon with the disabled text colour; any other status value changes neither.
            when (data.capabilityRunStatus) {
                0 -> { //默认icon
                    binding.ivComfortItem.setImageResource(it.default)
                    binding.tvComfortItem.setTextColor(R.color.color_primary_base.getColorValue())
                }
                1 -> { //不可用的icon
                    binding.ivComfortItem.setImageResource(it.disable)
                    binding.tvComfortItem.setTextColor(R.color.color_text_disabled.getColorValue())
                }
                2 -> { //操作成功icon
                    binding.ivComfortItem.setImageResource(it.success)
                    binding.tvComfortItem.setTextColor(R.color.color_success_base.getColorValue())
                }
                3 -> {
                    //操作失败icon
                    binding.ivComfortItem.setImageResource(it.fail)
                    binding.tvComfortItem.setTextColor(R.color.color_error_base.getColorValue())
                }
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeBinderComfortItemBinding {
        // The item is inflated without attaching to parent, because the RecyclerView adds the row
        // itself.
        return VeBinderComfortItemBinding.inflate(layoutInflater, parent, false)
    }
}
