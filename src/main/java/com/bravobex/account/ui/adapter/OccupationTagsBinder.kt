/*
 * Binds each occupation tag to its list row. The row shows the tag's icon text and label. The
 * adapter calls convert for each row, and the binder inflates the row layout itself.
 */
package com.bravobex.account.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.account.bean.OccupationTagBean
import com.bravobex.account.databinding.AcOccupationTagsItemBinding
import com.bravobex.base.extension.visible

/**
 * 用处:   标签列表适配器
 */
class OccupationTagsBinder() :
    QuickViewBindingItemBinder<OccupationTagBean, AcOccupationTagsItemBinding>() {
    override fun convert(
        holder: BinderVBHolder<AcOccupationTagsItemBinding>,
        data: OccupationTagBean
    ) {
        val binding = holder.viewBinding
        binding.iconTag.text = data.tagIcon
        binding.tv.text = data.tag
        // The same selected flag marks the container selected and shows or hides the check image,
        // so the two always agree.
        binding.conTag.isSelected = data.selected
        visible(binding.ivSelected, data.selected)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AcOccupationTagsItemBinding {
        val viewBinding =
            AcOccupationTagsItemBinding.inflate(layoutInflater, parent, false)
        return viewBinding
    }
}
