/*
 * Renders system-message rows inside a shared BaseBinderAdapter. Constructing the binder registers
 * it for MessageSystem items and registers the detail button for child clicks, so the adapter
 * routes both row binding and button clicks here. For each row, convert fills the title, unread
 * state, body and time. It then lets the base class's setCommonContent handle the action type
 * first, and falls back to setCustomContent, which picks a button label from the custom data's
 * message type.
 */
package com.bravobex.messageui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.messagecore.db.entity.MessageInboxEntity
import com.bravobex.messageui.R
import com.bravobex.messageui.bean.MessageSystem
import com.bravobex.messageui.databinding.MsgItemMessageSystemBinding

/**
 * 系统消息binder
 */
class MessageSystemBinder(val commonAdapter: BaseBinderAdapter) :
    BaseMessageBinder<MessageSystem, MsgItemMessageSystemBinding>(commonAdapter) {

    init {
        commonAdapter.addItemBinder(MessageSystem::class.java, this, null)
        commonAdapter.addChildClickViewIds(R.id.bt_view_detail)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): MsgItemMessageSystemBinding {
        return MsgItemMessageSystemBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Returns true for every MessageSystem click, even on views other than the detail button, so
     * only other item types reach the base implementation. viewDetail is triggered only by
     * bt_view_detail.
     */
    override fun checkTypeAndTriggerItemChildClick(any: Any, view: View, position: Int): Boolean {
        if (any is MessageSystem) {
            if (view.id == R.id.bt_view_detail) {
                any.viewDetail(true, false)
            }
            return true
        }
        return super.checkTypeAndTriggerItemChildClick(any, view, position)
    }

    override fun convert(
        holder: BinderVBHolder<MsgItemMessageSystemBinding>,
        item: MessageSystem
    ) {
        val binding = holder.viewBinding
        val messageEntity = item.messageEntity
        val customData = messageEntity.getCustomData()
        binding.tvTitle.text = messageEntity.title
        binding.clContainer.isSelected = messageEntity.isUnread
        // Called with a null label first so each bound row, including a reused holder, starts from
        // the same button state before the branches below may set a label.
        setViewDetail(binding.btViewDetail, binding.groupViewDetail, null)
        binding.tvMessage.text = messageEntity.content
        customData?.also {
            // setCustomContent runs only when setCommonContent returns false. When getCustomData()
            // yields null, neither runs and the button keeps the state set above.
            if (setCommonContent(it.inboxActionType, binding.btViewDetail, binding.groupViewDetail).not()) {
                setCustomContent(binding, messageEntity)
            }
        }
        setTime(binding.tvTime, messageEntity.sendTime)
    }

    /**
     * 设置自定义数据
     */
    fun setCustomContent(binding: MsgItemMessageSystemBinding, messageEntity: MessageInboxEntity) {
        val customData = messageEntity.getCustomData()
        binding.tvMessage.text = messageEntity.content
        // Null custom data or an unlisted type matches no branch, which leaves the button as
        // convert left it. For example, "AUDIT_HEAD_FAIL" gets the same view-detail label as
        // "PASSWORD_SETTING".
        when (customData?.messageType) {
            "APP_UPGRADE" -> setViewDetail(
                binding.btViewDetail,
                binding.groupViewDetail,
                ResourceUtils.getString(R.string.msg_update_now)
            )

            "INVITE_PAGE" -> setViewDetail(
                binding.btViewDetail,
                binding.groupViewDetail,
                ResourceUtils.getString(R.string.msg_continue_to_invite)
            )

            "PASSWORD_SETTING",
            "AUDIT_HEAD_FAIL" -> setViewDetail(
                binding.btViewDetail,
                binding.groupViewDetail,
                ResourceUtils.getString(R.string.msg_view_detail)
            )
        }
    }
}
