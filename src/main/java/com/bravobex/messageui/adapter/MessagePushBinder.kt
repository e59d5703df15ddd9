/*
 * Binds push messages into the shared multi-type list, and registers the detail button as a child
 * click. convert resets the image and button, shows the content through the folding helper, loads
 * the picture from custom data, and then picks the button label. The label comes either from the
 * common action type or from the message type. A button tap is routed back through
 * checkTypeAndTriggerItemChildClick to the item's viewDetail.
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
import com.bravobex.messageui.bean.MessagePush
import com.bravobex.messageui.databinding.MsgItemMessagePushBinding

/**
 * push类消息
 * 内容过长折叠
 */
class MessagePushBinder(val commonAdapter: BaseBinderAdapter) :
    BaseMessageBinder<MessagePush, MsgItemMessagePushBinding>(commonAdapter) {

    /**
     * Constructing the binder registers it with the adapter; the child-click id is what lets
     * button taps reach checkTypeAndTriggerItemChildClick below.
     */
    init {
        commonAdapter.addItemBinder(MessagePush::class.java, this)
        commonAdapter.addChildClickViewIds(R.id.bt_view_detail)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<MsgItemMessagePushBinding>,
        item: MessagePush
    ) {
        val binding = holder.viewBinding
        val entity = item.messageEntity
        // Custom data is nullable; the safe call below passes a null picture URL when there is
        // none, and the button logic is skipped entirely.
        val customData = entity.getCustomData()

        // title
        binding.tvTitle.text = entity.title

        // unread state
        binding.clContainer.isSelected = entity.isUnread

        // image
        binding.ivAlbum.visible(false)

        // button
        setViewDetail(binding.btViewDetail, binding.groupViewDetail, null)

        // message
        setFolderContent(
            binding.tvMessage,
            entity.content,
            true
        )

        // image
        loadImageView(binding.ivAlbum, customData?.picUrl)

        // Order matters: a true result from setCommonContent means the action type set the button,
        // and the message-type labels below are not applied.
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
        binding: MsgItemMessagePushBinding,
        customData: CustomData
    ) {
        // OPERATION_RATING gets the go-to-rate label; the survey, dynamic, thread and activity
        // types all get the view-detail label; any other type leaves the button as reset in
        // convert.
        when (customData.messageType) {
            // survey
            "OPERATION_SURVEYS_DETAIL" -> {
                setViewDetail(
                    binding.btViewDetail,
                    binding.groupViewDetail,
                    ResourceUtils.getString(R.string.msg_view_detail)
                )
            }
            // activity
            "OPERATION_DYNAMIC_DETAILS" -> {
                setViewDetail(
                    binding.btViewDetail,
                    binding.groupViewDetail,
                    ResourceUtils.getString(R.string.msg_view_detail)
                )
            }
            // topic
            "OPERATION_THREAD_DETAILS" -> {
                setViewDetail(
                    binding.btViewDetail,
                    binding.groupViewDetail,
                    ResourceUtils.getString(R.string.msg_view_detail)
                )
            }
            // review
            "OPERATION_RATING" -> {
                setViewDetail(
                    binding.btViewDetail,
                    binding.groupViewDetail,
                    ResourceUtils.getString(R.string.ac_go_to_rate)
                )
            }
            // activity
            "OPERATION_ACTIVITY" -> {
                setViewDetail(
                    binding.btViewDetail,
                    binding.groupViewDetail,
                    ResourceUtils.getString(R.string.msg_view_detail)
                )
            }

            else -> {
                // other
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MsgItemMessagePushBinding {
        return MsgItemMessagePushBinding.inflate(layoutInflater, parent, false)
    }

    override fun checkTypeAndTriggerItemChildClick(any: Any, view: View, position: Int): Boolean {
        // Items of another type are handed to the base handling rather than consumed here.
        if (any !is MessagePush) return super.checkTypeAndTriggerItemChildClick(any, view, position)

        when (view.id) {
            R.id.bt_view_detail -> {
                any.viewDetail(true, false)
            }
        }
        // Any click on a MessagePush row is reported as handled, including ids other than the
        // detail button.
        return true
    }
}
