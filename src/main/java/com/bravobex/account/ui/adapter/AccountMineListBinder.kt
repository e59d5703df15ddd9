/*
 * Binds a ListItemBean to an icon row for a multi-type adapter. It works like the single-type list
 * adapter, but it also sets an icon and makes the whole row clickable.
 */
package com.bravobex.account.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.account.databinding.AcBinderItemMineBinding
import com.bravobex.base.bean.ListItemBean
import com.bravobex.base.extension.visible

class AccountMineListBinder :
    QuickViewBindingItemBinder<ListItemBean, AcBinderItemMineBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AcBinderItemMineBinding {
        return AcBinderItemMineBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<AcBinderItemMineBinding>, item: ListItemBean) {
        holder.viewBinding.txtTitle.text = item.title
        // A null icon passes resource id 0, which leaves the image view with no drawable instead
        // of showing a stale icon from a reused row.
        holder.viewBinding.ivItem.setImageResource(item.icon ?: 0)
        holder.viewBinding.ivLight.visible(item.showLight)
        // The sub-info view is visible only when the text is non-empty. For example, "" hides it
        // and "3" shows it.
        holder.viewBinding.txtSubInfo.visible(item.subInfo.isNotEmpty())
        holder.viewBinding.txtSubInfo.text = item.subInfo
        holder.viewBinding.ivMore.visible(item.showNav)
        holder.viewBinding.ivNew.visible(item.showNew)

        // The whole row takes the click and runs the bean's optional callback. With no callback,
        // the tap does nothing.
        holder.viewBinding.root.setOnClickListener { item.clickCall?.invoke() }
    }
}
