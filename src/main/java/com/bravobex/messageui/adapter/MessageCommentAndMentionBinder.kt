/*
 * Renders inbox rows for comment, reply and mention notifications inside a shared multi-binder
 * adapter, and routes their taps. The constructor registers this binder and its clickable child
 * views with the adapter. convert fills the avatar, the V label and the unread state, then hands
 * off to setCustomContent. That method resets the preview area, picks the action text and, by
 * message type, calls setThread or setDynamic to fill the preview. A whole-row tap opens detail
 * through viewDetail, while child taps open either the sender profile or the dynamic detail.
 */
package com.bravobex.messageui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.TimeUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.messagecore.db.entity.MessageInboxEntity
import com.bravobex.messageui.R
import com.bravobex.messageui.bean.MessageCommentAndMention
import com.bravobex.messageui.databinding.MsgItemMessageCommentBinding
import com.bravobex.messageui.extension.viewDetailDynamic

class MessageCommentAndMentionBinder(val commonAdapter: BaseBinderAdapter) :
    BaseMessageBinder<MessageCommentAndMention, MsgItemMessageCommentBinding>(commonAdapter) {

    /**
     * Registering in the constructor means building the binder is enough for the adapter to route
     * MessageCommentAndMention items here. The child ids must be added so that
     * checkTypeAndTriggerItemChildClick receives taps on those views.
     */
    init {
        commonAdapter.addItemBinder(MessageCommentAndMention::class.java, this)
        commonAdapter.addChildClickViewIds(R.id.iv_avatar)
        commonAdapter.addChildClickViewIds(R.id.tv_title)
        commonAdapter.addChildClickViewIds(R.id.v_content)
        commonAdapter.addChildClickViewIds(R.id.v_parent_comment_click)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<MsgItemMessageCommentBinding>,
        item: MessageCommentAndMention
    ) {
        holder.viewBinding.run {
            val inboxEntity = item.messageEntity
            val data = inboxEntity.getCustomData()
            ivAvatar.loadAvatar(data?.avatar)
            // A missing customData or any sysIdentity other than "2" yields 0, which hides ivLabel
            // below.
            val label = when (data?.sysIdentity) {
                //只展示V标识
                "2" -> R.mipmap.res_user_tag_v
                else -> 0
            }

            if (label != 0) {
                ivLabel.setImageResource(label)
                ivLabel.visible(true)
            } else {
                ivLabel.visible(false)
            }
            val name = if (data != null && !data.replyGwId.isNullOrEmpty()) {
                if (!data.replyNickName.isNullOrEmpty()) {
                    data.replyNickName
                } else {
                    data.replyGwId
                }
            } else {
                if (!data?.nickName.isNullOrEmpty()) {
                    data?.nickName
                } else {
                    data?.gwId
                }
            }
            // The unread flag drives the container's selected state, so the layout can style
            // unread rows differently.
            clContainer.isSelected = inboxEntity.isUnread
            // This must run on every bind, because it rewrites the title, preview and time of a
            // recycled holder.
            setCustomContent(inboxEntity, this)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        i: Int
    ): MsgItemMessageCommentBinding {
        return MsgItemMessageCommentBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * A whole-row tap returns whatever viewDetail(true, false) reports; other item types fall
     * through to the base binder.
     */
    override fun checkTypeAndTriggerItemClick(any: Any, i: Int): Boolean {
        if (any is MessageCommentAndMention) {
            return any.viewDetail(true, false)
        }
        return super.checkTypeAndTriggerItemClick(any, i)
    }

    override fun checkTypeAndTriggerItemChildClick(any: Any, view: View, i: Int): Boolean {
        if (any is MessageCommentAndMention) {
            when (view.id) {
                R.id.iv_avatar,
                R.id.tv_title -> {
                    // Both the avatar and the title navigate with customData.gwId, which may be
                    // null when customData is absent.
                    val data = any.messageEntity.getCustomData()
                    ARouterUtils.toNavigation("/account/userInfo", mapOf("gwId" to data?.gwId))
                }

                R.id.v_content,
                R.id.v_parent_comment_click -> {
                    // The third argument is true only for a non-empty parentId: the elvis binds
                    // before the comparison, so a null or empty parentId gives 0 > 0, which is
                    // false.
                    viewDetailDynamic(
                        true,
                        any.customData,
                        any.customData?.parentId?.length ?: 0 > 0
                    )
                }
            }
            // Every child tap on this item type is reported as handled, including ids not matched
            // above.
            return true
        }
        return super.checkTypeAndTriggerItemChildClick(any, view, i)
    }

    /**
     * Builds the title line, the comment quotes, the preview and the time. isRepliedComment
     * requires both a parentId and non-empty parent comment content.
     */
    fun setCustomContent(messageEntity: MessageInboxEntity, binding: MsgItemMessageCommentBinding) {
        //提及/回复/评论了你
        var contentFlag: String?
        val data = messageEntity.getCustomData()
        val parentId = data?.parentId
        val parentContent = data?.parentCommentContent
        val isRepliedComment = data != null && !parentId.isNullOrEmpty()
                && !parentContent.isNullOrEmpty()
        binding.apply {
            // Everything starts hidden or cleared so that a recycled holder keeps nothing from a
            // previous item; setThread and setDynamic re-show what they fill.
            ivAlbum.visible(false)
            ivVideoFlag.visible(false)
            vContent.visible(false)
            tvContent.visible(true)
            tvContent.text = ""
            // A mention takes priority, so an item with isMentioned true and parent data still
            // reads "mentioned you".
            contentFlag = if (data?.isMentioned == true) {
                ResourceUtils.getString(R.string.msg_mentioned_you)
            } else if (isRepliedComment) {
                ResourceUtils.getString(R.string.msg_replied_to_you)
            } else {
                ResourceUtils.getString(R.string.msg_commented_you)
            }

            // A mention inside a dynamic shows no comment text and no parent quote.
            if (data?.messageType == "DYNAMIC_CONTENT_MENTIONED") {
                tvComment.visible(false)
                vCommentParent.visible(false)
                tvCommentParent.visible(false)
            } else {
                tvComment.text = data?.commentContent
                tvComment.visible(!data?.commentContent.isNullOrEmpty())
                if (isRepliedComment) {
                    vCommentParent.visible(true)
                    tvCommentParent.visible(true)
                    tvCommentParent.text = data?.parentCommentContent
                } else {
                    vCommentParent.visible(false)
                    tvCommentParent.visible(false)
                }
            }

            // Unknown message types blank the action text and leave the preview hidden from the
            // reset above.
            when (data?.messageType) {
                "COMMENT_THREAD_CONTENT",
                "REPLY_THREAD_CONTENT" -> {
                    setThread(this, messageEntity)
                }

                "REPLY_DYNAMIC_CONTENT",
                "COMMENT_DYNAMIC_CONTENT",
                "DYNAMIC_CONTENT_MENTIONED" -> {
                    setDynamic(this, messageEntity)
                }

                else -> contentFlag = ""
            }

            // The reply sender is preferred over the original sender, nickname before id. Every
            // branch yields a non-null value, so the non-null assertion below cannot fail.
            val name = if (data != null && !data.replyGwId.isNullOrEmpty()) {
                if (!data.replyNickName.isNullOrEmpty()) {
                    data.replyNickName
                } else "${data.replyGwId}"
            } else {
                if (!data?.nickName.isNullOrEmpty()) {
                    data?.nickName
                } else {
                    data?.gwId ?: ""
                }
            }
            //中间加了空格间隔
            SpanUtils.with(tvTitle).append(name!!).append(" ").append(contentFlag)
                .setForegroundColor(getColorValue(R.color.color_text_secondary)).create()

            SpanUtils.with(tvMessage).run {
                // A null sendTime is formatted as 0L.
                append(TimeUtils.formatTimeDistinguishYear(messageEntity.sendTime ?: 0L))
                create()
            }
        }
    }

    /**
     * Shows the dynamic text, or the generic posts string when it is empty. Only the first picture
     * is used: a VIDEO entry shows its cover with the play flag, any other type shows imgUrl, and
     * a null or empty list hides both.
     */
    fun setDynamic(binding: MsgItemMessageCommentBinding, messageEntity: MessageInboxEntity) {
        val data = messageEntity.getCustomData()
        binding.apply {
            vContent.visible(true)
            tvContent.visible(true)
            tvContent.text = if (data?.dynamicContent.isNullOrEmpty()) {
                ResourceUtils.getString(R.string.re_title_posts)
            } else {
                data?.dynamicContent
            }
            val video = data?.pictureVOList?.firstOrNull()
            if (video != null) {
                ivAlbum.visible(true)
                ivVideoFlag.visible(video.imgType == "VIDEO")
                ivAlbum.loadImageView(if (video.imgType == "VIDEO") video.imgCover else video.imgUrl
                    ?: "")

            } else {
                ivAlbum.visible(false)
                ivVideoFlag.visible(false)
            }
        }
    }

    /**
     * Shows the thread title with the same posts-string fallback. Any non-null picUrl, even an
     * empty one, makes ivAlbum visible; the video flag is always hidden for threads.
     */
    fun setThread(binding: MsgItemMessageCommentBinding, messageEntity: MessageInboxEntity) {
        val data = messageEntity.getCustomData()
        binding.apply {
            vContent.visible(true)
            tvContent.visible(true)
            tvContent.text = if (data?.threadTitle.isNullOrEmpty()) {
                ResourceUtils.getString(R.string.re_title_posts)
            } else {
                data?.threadTitle
            }
            val url = data?.picUrl
            if (url != null) {
                ivAlbum.visible(true)
                ivVideoFlag.visible(false)
                ivAlbum.loadImageView(url)
            } else {
                ivAlbum.visible(false)
                ivVideoFlag.visible(false)
            }
        }
    }
}
