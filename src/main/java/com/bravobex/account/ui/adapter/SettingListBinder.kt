/*
 * Binds a generic settings row from a list item. The title always shows, while the light icon,
 * subtitle and navigation arrow are each shown or hidden by the item's own flags.
 */
package com.bravobex.account.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.account.databinding.AcListItemLayoutBinding
import com.bravobex.base.bean.ListItemBean
import com.bravobex.base.extension.visible

class SettingListBinder : QuickViewBindingItemBinder<ListItemBean, AcListItemLayoutBinding>() {

    override fun convert(
        holder: BinderVBHolder<AcListItemLayoutBinding>,
        data: ListItemBean
    ) {
        holder.viewBinding.txtTitle.text = data.title;
        visible(holder.viewBinding.ivLight, data.showLight)
        // An empty subInfo hides the subtitle. Its text is still assigned below, so a recycled row
        // never keeps stale subtitle text.
        visible(holder.viewBinding.txtSubInfo, data.subInfo.isNotEmpty())
        holder.viewBinding.txtSubInfo.text = data.subInfo
        visible(holder.viewBinding.ivMore, data.showNav)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AcListItemLayoutBinding {
        return AcListItemLayoutBinding.inflate(layoutInflater, parent, false)
    }

}
