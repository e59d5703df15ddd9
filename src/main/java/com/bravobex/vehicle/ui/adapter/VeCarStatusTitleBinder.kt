/*
 * Binds a VeCarStatusTitleBean to its header row by handing the whole bean to setTipData on the
 * binding. How the tip appears is decided there, not in convert.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.vehicle.bean.VeCarStatusTitleBean
import com.bravobex.vehicle.databinding.VeCarStatusTitleItemBinding

class VeCarStatusTitleBinder: QuickViewBindingItemBinder<VeCarStatusTitleBean, VeCarStatusTitleItemBinding>() {
    /**
     * 車輛信息
     * tips
     */
    override fun convert(holder: BinderVBHolder<VeCarStatusTitleItemBinding>, data: VeCarStatusTitleBean, ) {
        holder.viewBinding.setTipData(data)
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): VeCarStatusTitleItemBinding {
        // Passing false for attachToParent leaves attaching the inflated view to the RecyclerView.
        return VeCarStatusTitleItemBinding.inflate(layoutInflater, parent, false)
    }

}
