/*
 * Renders one row of the driving-statistics type list. It inflates the item layout without
 * attaching it to the parent, fills the label from the entity's type name, and shows the check
 * icon and highlight background only on the selected entry.
 */
package com.bravobex.vehicle.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.visible
import com.bravobex.vehicle.databinding.VePopupDrivingStatisticsTypeItemBinding

/**
 * 驾驶统计类型 binder
 */
class VehicleDrivingStatisticsTypeBinder :
    QuickViewBindingItemBinder<DrivingStatisticsTypeEntity, VePopupDrivingStatisticsTypeItemBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VePopupDrivingStatisticsTypeItemBinding {
        return VePopupDrivingStatisticsTypeItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<VePopupDrivingStatisticsTypeItemBinding>,
        data: DrivingStatisticsTypeEntity
    ) {
        with(holder.viewBinding) {
            tvType.text = data.typeClass.itemName()
            // Both indicators read the same isSelect flag, so a row is either fully highlighted or
            // fully plain.
            ivType.visible(data.isSelect)
            veChooseBg.visible(data.isSelect)
        }
    }
}
