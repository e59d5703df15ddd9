/*
 * Inflates a view-binding row for one air suspension height option and styles it from the option's
 * param flags. The current option gets a highlighted background. A running option shows a loading
 * animation, and running takes precedence over current when choosing the title colour.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.visible
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeItemAirSuspensionTypeBinding

class VehicleAirSuspensionTypeBinder :
    QuickViewBindingItemBinder<AirSuspensionParamItem, VeItemAirSuspensionTypeBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeItemAirSuspensionTypeBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return VeItemAirSuspensionTypeBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<VeItemAirSuspensionTypeBinding>,
        data: AirSuspensionParamItem
    ) {
        holder.viewBinding.apply {
            tvTitle.text = data.param.highStr
            root.setBackgroundResource(
                if (data.param.isCurrent) R.drawable.ve_air_suspension_type_current
                else R.drawable.ve_air_suspension_type_default
            )
            // Order matters: a param that is both running and current gets the caption colour, not
            // the success colour.
            val textColor = when {
                data.param.isRunning -> getColorValue(R.color.color_text_captionStrong)
                data.param.isCurrent -> getColorValue(R.color.color_success_base)
                else -> getColorValue(R.color.color_text_base)
            }
            tvTitle.setTextColor(textColor)
            // Both branches are needed because holders are recycled: a row that stops running must
            // end its animation and hide the loader. setup is called before play on every running
            // bind.
            if (data.param.isRunning) {
                ivLoading.setup()
                ivLoading.playLottieAnimation()
                ivLoading.visible(true)
            } else {
                ivLoading.endLottieAnimation()
                ivLoading.visible(false)
            }
        }
    }
}
