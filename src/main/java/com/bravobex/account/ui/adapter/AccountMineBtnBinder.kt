/*
 * Binds a MineBtnBean to a one-line button row for a multi-type adapter. The row shows the bean's
 * title, and a tap runs the bean's own callback.
 */
package com.bravobex.account.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.account.bean.MineBtnBean
import com.bravobex.account.databinding.AcBinderItemMineBtnBinding

class AccountMineBtnBinder :
    QuickViewBindingItemBinder<MineBtnBean, AcBinderItemMineBtnBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AcBinderItemMineBtnBinding {
        return AcBinderItemMineBtnBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<AcBinderItemMineBtnBinding>,
        item: MineBtnBean
    ) {
        holder.viewBinding.tvTitle.let {
            it.text = item.title
        }

        // Only the title view takes clicks, not the whole row. A null clickCall makes the tap do
        // nothing.
        holder.viewBinding.tvTitle.setOnClickListener {
            item.clickCall?.invoke()
        }
    }
}
