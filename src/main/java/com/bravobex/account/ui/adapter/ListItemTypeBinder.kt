/*
 * Binds a ListItemTypeBean to a small label row for a multi-type adapter, taking the text, text
 * colour and background colour from the bean.
 */
package com.bravobex.account.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.account.bean.ListItemTypeBean
import com.bravobex.account.databinding.AcListItemTypeLayoutBinding
import com.bravobex.base.extension.getColorValue

class ListItemTypeBinder : QuickViewBindingItemBinder<ListItemTypeBean, AcListItemTypeLayoutBinding>() {
    override fun convert(holder: BinderVBHolder<AcListItemTypeLayoutBinding>, data: ListItemTypeBean) {
        holder.viewBinding.tvType.text = data.type
        // getColorValue turns the bean's typeColor and bgColor into the colour values the view
        // calls need, so each label can have its own colours.
        holder.viewBinding.tvType.setTextColor(getColorValue(data.typeColor))
        holder.viewBinding.tvType.setBackgroundColor(getColorValue(data.bgColor))
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AcListItemTypeLayoutBinding {
        // The third argument is false, so the inflated view is not attached to the parent. The
        // adapter attaches it itself.
        return AcListItemTypeLayoutBinding.inflate(layoutInflater, parent, false)
    }

}
