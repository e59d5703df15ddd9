/*
 * Binds one SatisfactionData item into a VeItemSatisfactionBinding row for a multi-type adapter,
 * showing only an icon chosen from the item's value and selection flag.
 */
package com.bravobex.vehicle.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.vehicle.databinding.VeItemSatisfactionBinding

class SatisfactionBinder :
    QuickViewBindingItemBinder<SatisfactionData, VeItemSatisfactionBinding>() {

    override fun convert(
        holder: BinderVBHolder<VeItemSatisfactionBinding>, data: SatisfactionData
    ) {
        // The icon depends on select, so toggling that flag needs the row rebound before the
        // change shows.
        holder.viewBinding.ivSatisfaction.setImageResource(data.satisfactionValue.satisfactionIcon(data.select))
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ) = VeItemSatisfactionBinding.inflate(layoutInflater, parent, false)


}
