/*
 * Shows community-type inbox messages in a multi-type list and sends taps on them to the right
 * screen. Each bind first hides the optional content block, picture, video badge and detail
 * button. Then, when the message has custom data, the shared base handling may claim its action
 * type. If it does not, the block is filled by message type. The adapter passes taps on the
 * content block or the detail button back into the click handler, which opens a thread, dynamic or
 * activity view using the same message type strings.
 */
package com.bravobex.messageui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.messagecore.db.entity.MessageInboxEntity
import com.bravobex.messageui.R
import com.bravobex.messageui.bean.MessageCommunity
import com.bravobex.messageui.databinding.MsgItemMessageCommunityBinding
import com.bravobex.messageui.extension.viewDetailActivity
import com.bravobex.messageui.extension.viewDetailDynamic
import com.bravobex.messageui.extension.viewDetailThread

/**
 * Registers itself for MessageCommunity items on the given adapter when constructed, so creating
 * one instance is enough for the adapter to show that item type.
 */
class MessageCommunityBinder(
    val commonAdapter: BaseBinderAdapter
) : BaseMessageBinder<MessageCommunity, MsgItemMessageCommunityBinding>(commonAdapter) {

    init {
        commonAdapter.addItemBinder(MessageCommunity::class.java, this)
        // Both ids must be registered for the adapter to forward their clicks to
        // checkTypeAndTriggerItemChildClick, which branches on exactly these two ids.
        commonAdapter.addChildClickViewIds(R.id.v_content)
        commonAdapter.addChildClickViewIds(R.id.bt_view_detail)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MsgItemMessageCommunityBinding {
        // attachToParent is false because the list attaches the row itself.
        return MsgItemMessageCommunityBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<MsgItemMessageCommunityBinding>,
        item: MessageCommunity
    ) {
        val binding = holder.viewBinding

        val message = item.messageEntity
        val customData = message.getCustomData()

        binding.tvTitle.text = message.title
        binding.tvTime.setTime(message.sendTime)
        // Selected state follows the unread flag, so the row's drawable state can differ for
        // unread messages.
        binding.clContainer.isSelected = message.isUnread
        binding.tvMessage.text = message.content

        // The body is hidden when it is null, empty or exactly "DEFAULT_CONTENT". The comparison
        // is case-sensitive, so "default_content" is still shown.
        binding.tvMessage.visible(
            !message.content.isNullOrEmpty() && !message.content.equals(
                "DEFAULT_CONTENT",
                false
            )
        )
        // Rows are recycled, so every optional view is hidden and the detail button cleared before
        // the type-specific code turns on only what it needs. Skipping this would carry an earlier
        // message's picture or button into this row.
        binding.ivAlbum.visible(false)
        binding.ivVideoFlag.visible(false)
        binding.vContent.visible(false)
        binding.tvContent.visible(false)
        binding.btViewDetail.setViewDetail(binding.groupViewDetail,null)
        // Without custom data the row keeps only title, time and body.
        customData?.let {
            val inboxActionType = it.inboxActionType
            // setCustomContent runs only when setCommonContent returns false for the action type,
            // so the common handling takes precedence over the per-type layout.
            if (!setCommonContent(inboxActionType, binding.btViewDetail, binding.groupViewDetail)) {
                setCustomContent(message, binding)
            }
        }
    }

    fun setCustomContent(
        messageEntity: MessageInboxEntity,
        binding: MsgItemMessageCommunityBinding
    ) {
        // Message types not listed here leave the row as convert reset it.
        when (messageEntity.getCustomData()?.messageType) {
            "DYNAMIC_DETAILS" -> {
                setDynamic(binding, messageEntity)
            }

            "THREAD_COMMENT", "DYNAMIC_COMMENT" -> {
                setComment(binding, messageEntity)
            }

            "ACTIVITY" -> {// please view detail
                binding.tvMessage.visible(false)
                setActivity(binding, messageEntity)
            }

            "ACTIVITY_SHELVES" -> {// cannot view detail
                // Shows the contact-us label on the button while still showing the activity
                // picture and name.
                binding.btViewDetail.setViewDetail(binding.groupViewDetail,
                    ResourceUtils.getString(R.string.ac_contact_us)
                )
                setActivity(binding, messageEntity)
            }

            "THREAD_COMMENT_OFFLINE", "MUTE", "DYNAMIC_OFFLINE", "DYNAMIC_COMMENT_OFFLINE" -> {
                binding.btViewDetail.setViewDetail(binding.groupViewDetail,
                    ResourceUtils.getString(R.string.ac_contact_us)
                )
            }

            "PERSONAL_CENTER", "POINTS_EXPIRED" -> {
                binding.btViewDetail.setViewDetail(binding.groupViewDetail,
                    ResourceUtils.getString(R.string.msg_view_detail)
                )
            }
        }
    }

    /**
     * Shows the picture, content block and activity name. With no custom data the text is null and
     * a null URL is passed to loadImageView.
     */
    fun setActivity(binding: MsgItemMessageCommunityBinding, messageEntity: MessageInboxEntity) {
        binding.ivAlbum.visible(true)
        binding.vContent.visible(true)
        binding.tvContent.visible(true)
        val customData = messageEntity.getCustomData()

        loadImageView(binding.ivAlbum, customData?.picUrl)
        binding.tvContent.text = customData?.activityName
    }

    fun setDynamic(binding: MsgItemMessageCommunityBinding, messageEntity: MessageInboxEntity) {
        binding.vContent.visible(true)
        binding.tvContent.visible(true)
        val customData = messageEntity.getCustomData()
        // For example, a dynamic whose text is null or "" shows the generic posts title string
        // instead.
        binding.tvContent.text = if (customData?.dynamicContent.isNullOrEmpty()) {
            ResourceUtils.getString(R.string.re_title_posts)
        } else {
            customData?.dynamicContent
        }

        //first picture
        val first = customData?.pictureVOList?.firstOrNull()
        // Only the first entry of pictureVOList is used. A missing or empty list hides both the
        // picture and the video badge.
        if (first == null) {
            binding.ivAlbum.visible(false)
            binding.ivVideoFlag.visible(false)
        } else {
            binding.ivAlbum.visible(true)
            binding.ivVideoFlag.visible(first.imgType == "VIDEO")

            //video shows the cover map, and the pictures show the original map
            loadImageView(binding.ivAlbum, if (first.imgType == "VIDEO") first.imgCover else first.imgUrl ?: "")
        }
    }

    /**
     * Shows the thread title with picUrl as the picture. Any non-null URL is loaded, even an empty
     * one, and this method never shows the video badge.
     */
    fun setThread(binding: MsgItemMessageCommunityBinding, messageEntity: MessageInboxEntity) {
        binding.vContent.visible(true)
        binding.tvContent.visible(true)
        val customData = messageEntity.getCustomData()
        binding.tvContent.text = customData?.threadTitle
        val picUrl = customData?.picUrl
        if (picUrl != null) {
            binding.ivAlbum.visible(true)
            binding.ivVideoFlag.visible(false)
            loadImageView(binding.ivAlbum, picUrl)
        } else {
            binding.ivAlbum.visible(false)
            binding.ivVideoFlag.visible(false)
        }
    }

    /**
     * Comments show text only: the picture and badge are forced hidden and the comment content
     * fills the block.
     */
    fun setComment(binding: MsgItemMessageCommunityBinding, messageEntity: MessageInboxEntity) {
        binding.vContent.visible(true)
        binding.tvContent.visible(true)
        binding.ivAlbum.visible(false)
        binding.ivVideoFlag.visible(false)
        val customData = messageEntity.getCustomData()
        binding.tvContent.text = customData?.commentContent
    }

    override fun checkTypeAndTriggerItemChildClick(
        any: Any,
        view: View,
        position: Int
    ): Boolean {
        if (any is MessageCommunity) {
            val customData = any.customData
            // A view id other than the two registered ones also reaches the final return true.
            when (view.id) {
                R.id.v_content -> {
                    // The content block opens a screen only for THREAD_COMMENT, DYNAMIC_DETAILS,
                    // DYNAMIC_COMMENT and ACTIVITY. Other types return false, so the tap counts as
                    // unhandled.
                    return when (customData?.messageType) {
                        "THREAD_COMMENT" -> {
                            viewDetailThread(true, customData)
                            true
                        }

                        "DYNAMIC_DETAILS", "DYNAMIC_COMMENT" -> {
                            viewDetailDynamic(true, customData)
                            true
                        }

                        "ACTIVITY" -> {
                            viewDetailActivity(true, customData)
                            true
                        }

                        else -> {
                            false
                        }
                    }
                }

                R.id.bt_view_detail -> {
                    // The result of viewDetail is not used. This branch always falls through to
                    // return true.
                    any.viewDetail(true, false)
                }
            }
            return true
        }
        // Items of other types are left to the base class.
        return super.checkTypeAndTriggerItemChildClick(any, view, position)
    }
}
