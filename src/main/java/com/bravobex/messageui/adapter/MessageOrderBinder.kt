/*
 * Binds order messages into a multi-type list by registering itself with the shared adapter for
 * MessageOrder items, together with the detail button as a child-click view. convert resets each
 * row to defaults and then lets the message's custom data change the detail button and the image.
 * A tap on that button comes back through checkTypeAndTriggerItemChildClick to the item's own
 * viewDetail.
 */
package com.bravobex.messageui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.messagecore.bean.CustomData
import com.bravobex.messageui.R
import com.bravobex.messageui.bean.MessageOrder
import com.bravobex.messageui.databinding.MsgItemMessageOrderBinding

/**
 * 订单类消息
 */
class MessageOrderBinder(val commonAdapter: BaseBinderAdapter) :
    BaseMessageBinder<MessageOrder, MsgItemMessageOrderBinding>(commonAdapter) {

    /**
     * Registering in init means that constructing the binder is enough to wire it into the
     * adapter; without the child-click id, taps on the detail button would never reach
     * checkTypeAndTriggerItemChildClick.
     */
    init {
        commonAdapter.addItemBinder(MessageOrder::class.java, this)
        commonAdapter.addChildClickViewIds(R.id.bt_view_detail)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<MsgItemMessageOrderBinding>,
        item: MessageOrder
    ) {
        val binding = holder.viewBinding
        val entity = item.messageEntity
        // Custom data may be null; then the row shows only the defaults set below plus the time.
        val customData = entity.getCustomData()

        // title
        binding.tvTitle.text = entity.title

        // unread state
        binding.clContainer.isSelected = entity.isUnread

        // image
        binding.ivAlbum.visible(false)

        // message
        binding.tvMessage.text = entity.content

        // button
        setViewDetail(binding.btViewDetail, binding.groupViewDetail, null)

        // setCommonContent is tried first and wins whenever it returns true; the message-type
        // switch runs only when the action type was not handled generically.
        if (customData != null) {
            // common action type first, message type specific content otherwise
            if (!setCommonContent(
                    customData.inboxActionType,
                    binding.btViewDetail,
                    binding.groupViewDetail
                )
            ) {
                setCustomContent(binding, customData)
            }
        }

        // time
        setTime(binding.tvTime, entity.sendTime)
    }

    /**
     * custom data to update view
     */
    fun setCustomContent(
        binding: MsgItemMessageOrderBinding,
        customData: CustomData
    ) {
        // Both order types get the order-detail label, but only ORDER adds an image; unknown types
        // keep the button state set in convert.
        when (customData.messageType) {
            // service history order
            "SERVICE_HISTORY_ORDER" -> {
                setViewDetail(
                    binding.btViewDetail,
                    binding.groupViewDetail,
                    ResourceUtils.getString(R.string.msg_order_detail)
                )
            }

            // order
            "ORDER" -> {
                setViewDetail(
                    binding.btViewDetail,
                    binding.groupViewDetail,
                    ResourceUtils.getString(R.string.msg_order_detail)
                )

                // The album was hidden in convert, and this is the only load in this binder, so no
                // other message type brings an image into the row.
                loadImageView(binding.ivAlbum, customData.orderVehicleModelImage)
            }

            else -> {
                // other situations are all common
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MsgItemMessageOrderBinding {
        return MsgItemMessageOrderBinding.inflate(layoutInflater, parent, false)
    }


    override fun checkTypeAndTriggerItemChildClick(any: Any, view: View, position: Int): Boolean {
        // Non-order items fall through to the base handling, so this override only consumes clicks
        // for its own type.
        if (any !is MessageOrder) return super.checkTypeAndTriggerItemChildClick(any, view, position)

        when (view.id) {
            R.id.bt_view_detail -> {
                any.viewDetail(true, false)
            }
        }
        // Returns true for every MessageOrder click, so the click counts as handled even when the
        // view id matches no branch.
        return true
    }
}
