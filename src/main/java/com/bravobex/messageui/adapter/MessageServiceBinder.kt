/*
 * Binds service messages into the shared multi-type list, with no image in the row. In convert,
 * the title, unread state and plain content are set directly, and the detail button is reset and
 * then labelled from custom data. The label comes from the common action type or, failing that,
 * from the service message type. Button taps are sent back to the item's viewDetail through
 * checkTypeAndTriggerItemChildClick.
 */
package com.bravobex.messageui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.messagecore.bean.CustomData
import com.bravobex.messageui.R
import com.bravobex.messageui.bean.MessageService
import com.bravobex.messageui.databinding.MsgItemMessageServiceBinding

class MessageServiceBinder(val commonAdapter: BaseBinderAdapter) :
    BaseMessageBinder<MessageService, MsgItemMessageServiceBinding>(commonAdapter) {

    /**
     * Registering here ties this binder to MessageService items; the child-click id is required
     * for the button tap to reach the override below.
     */
    init {
        commonAdapter.addItemBinder(MessageService::class.java, this)
        commonAdapter.addChildClickViewIds(R.id.bt_view_detail)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<MsgItemMessageServiceBinding>,
        item: MessageService
    ) {
        val binding = holder.viewBinding
        val entity = item.messageEntity
        // When custom data is null, only the reset button, content and time are shown.
        val customData = entity.getCustomData()

        // title
        binding.tvTitle.text = entity.title

        // unread state
        binding.clContainer.isSelected = entity.isUnread

        // button
        setViewDetail(binding.btViewDetail, binding.groupViewDetail, null)

        // message
        binding.tvMessage.text = entity.content

        // setCustomContent is skipped whenever setCommonContent reports that it handled the action
        // type.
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
        binding: MsgItemMessageServiceBinding,
        data: CustomData
    ) {
        // SERVICE_ORDER, SERVICE_AUTO_TRAFFIC and HU_TRAFFIC_H5 show the order-detail label, and
        // HAVAL_PROTECTION_H5 shows the view-detail label; unmatched types keep the reset state.
        when (data.messageType) {
            "SERVICE_ORDER" -> {
                setViewDetail(
                    binding.btViewDetail,
                    binding.groupViewDetail,
                    ResourceUtils.getString(R.string.msg_order_detail)
                )
            }

            "SERVICE_AUTO_TRAFFIC" -> {
                setViewDetail(
                    binding.btViewDetail,
                    binding.groupViewDetail,
                    ResourceUtils.getString(R.string.msg_order_detail)
                )

            }

            "HAVAL_PROTECTION_H5" -> {
                setViewDetail(
                    binding.btViewDetail,
                    binding.groupViewDetail,
                    ResourceUtils.getString(R.string.msg_view_detail)
                )
            }

            "HU_TRAFFIC_H5" -> {
                setViewDetail(
                    binding.btViewDetail,
                    binding.groupViewDetail,
                    ResourceUtils.getString(R.string.msg_order_detail)
                )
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
    ): MsgItemMessageServiceBinding {
        return MsgItemMessageServiceBinding.inflate(layoutInflater, parent, false)
    }

    override fun checkTypeAndTriggerItemChildClick(any: Any, view: View, position: Int): Boolean {
        // Only MessageService items are handled here; anything else goes to the base
        // implementation.
        if (any !is MessageService) return super.checkTypeAndTriggerItemChildClick(any, view, position)

        when (view.id) {
            R.id.bt_view_detail -> {
                any.viewDetail(true, false)
            }
        }
        // Returning true marks every click on this item type as consumed, whichever view was
        // tapped.
        return true
    }
}
