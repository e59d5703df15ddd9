/*
 * Binds a VeCarStatusInfoBean to a title and info row with an optional tip icon.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.visible
import com.bravobex.vehicle.bean.VeCarStatusInfoBean
import com.bravobex.vehicle.databinding.VeCarStatusInfoItemBinding

class VeCarStatusInfoBinder: QuickViewBindingItemBinder<VeCarStatusInfoBean, VeCarStatusInfoItemBinding>() {
    /**
     * 車輛信息
     */
    override fun convert(holder: BinderVBHolder<VeCarStatusInfoItemBinding>, data: VeCarStatusInfoBean) {
        holder.viewBinding.run {
            txtTitle.text = data.title
            txtInfo.text = data.info
            // The selected state comes from the bean on every bind, so it tracks the data rather
            // than user touches.
            txtInfo.isSelected = data.isSelected
            // Visibility follows whether tipIcon is null, and the image is only set when present.
            // A recycled row without an icon hides the old image rather than clearing it.
            ivTip.visible(data.tipIcon != null)
            data.tipIcon?.let {
                holder.viewBinding.ivTip.setImageResource(it)
            }
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): VeCarStatusInfoItemBinding {
        return VeCarStatusInfoItemBinding.inflate(layoutInflater, parent, false)
    }

}
