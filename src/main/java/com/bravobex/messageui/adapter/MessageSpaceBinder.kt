/*
 * Renders spacer rows in the shared list: registering binds MessageSpace items to this binder, and
 * convert only sets the container's bottom padding from the item, with no text, image or click
 * handling.
 */
package com.bravobex.messageui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.messageui.bean.MessageSpace
import com.bravobex.messageui.databinding.MsgItemMessageSpaceBinding

/**
 * 空间
 */
class MessageSpaceBinder(val commonAdapter: BaseBinderAdapter) :
    BaseMessageBinder<MessageSpace, MsgItemMessageSpaceBinding>(commonAdapter) {

    init {
        commonAdapter.addItemBinder(MessageSpace::class.java, this)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<MsgItemMessageSpaceBinding>,
        item: MessageSpace
    ) {
        val binding = holder.viewBinding
        // setPadding takes pixels and zeroes the other three sides; for example, a space of 24
        // gives a row with 24 px of bottom padding.
        binding.clContainer.setPadding(0, 0, 0, item.space)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MsgItemMessageSpaceBinding {
        return MsgItemMessageSpaceBinding.inflate(layoutInflater, parent, false)
    }
}
