/*
 * Registers MessageEarlier items on the shared adapter and inflates their row layout. The bind
 * step writes nothing, so the row shows only what the layout itself defines.
 */
package com.bravobex.messageui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.messageui.bean.MessageEarlier
import com.bravobex.messageui.databinding.MsgItemMessageEarlierBinding

class MessageEarlierBinder(val commonAdapter: BaseBinderAdapter) :
    BaseMessageBinder<MessageEarlier, MsgItemMessageEarlierBinding>(commonAdapter) {

    init {
        commonAdapter.addItemBinder(MessageEarlier::class.java, this)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MsgItemMessageEarlierBinding {
        return MsgItemMessageEarlierBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Item data is ignored here, so every MessageEarlier row looks the same.
     */
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<MsgItemMessageEarlierBinding>,
        item: MessageEarlier
    ) {

    }


}
