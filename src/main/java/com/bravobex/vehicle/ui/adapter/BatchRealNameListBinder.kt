/*
 * Shows each real-name vehicle entry as one row of a batch list. onCreateViewBinding inflates the
 * row layout, and then convert fills in the name, VIN, image and selection state from the entity
 * whenever the row is bound.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.load
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeItemBatchRealNameBinding
import com.bravobex.vehicle.utils.resetContent

class BatchRealNameListBinder :
    QuickViewBindingItemBinder<RealNameCarInfoEntity, VeItemBatchRealNameBinding>() {
    override fun convert(
        holder: BinderVBHolder<VeItemBatchRealNameBinding>,
        data: RealNameCarInfoEntity
    ) {
        holder.viewBinding.run {
            tvVehicleName.tagsIndex = 0
            tvVehicleName.resetContent(data.carInfo.getShowName())
            // The VIN is shown through a formatted string resource, not as raw text.
            tvVehicleVin.text = "${ResourceUtils.getString(R.string.ve_vin_num_format, data.carInfo.newVin)}"
            ivVehicleImg.load(data.carInfo.staticImageUrl){
                // The same default body image is used while loading and when loading fails.
                placeholder(R.mipmap.ve_default_color_body).error(R.mipmap.ve_default_color_body)
            }
            // Selection is set from the entity on every bind, so recycled rows never keep a stale
            // selected state.
            ivSelect.isSelected = data.select
        }

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeItemBatchRealNameBinding {
        // attachToRoot is false because the list attaches the row itself.
        return VeItemBatchRealNameBinding.inflate(layoutInflater, parent, false)
    }


}
