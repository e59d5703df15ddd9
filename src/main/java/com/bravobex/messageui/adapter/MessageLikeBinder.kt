/*
 * Binds like and favourite inbox entries to list rows. The constructor registers the binder for
 * MessageLike items and for avatar and title child clicks. convert sets the avatar, the verified
 * badge and the unread state, then hands off to setCustomContent. That method reads the custom
 * messageType to choose the title text and the content source: setDynamic handles the post types
 * and setThread handles COMMENT_LIKE_THREAD. Tapping the row or v_content opens the detail, while
 * tapping the avatar or title opens the sender's profile.
 */
package com.bravobex.messageui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.TimeUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.messagecore.db.entity.MessageInboxEntity
import com.bravobex.messageui.R
import com.bravobex.messageui.bean.MessageLike
import com.bravobex.messageui.databinding.MsgItemMessageLikeBinding

/**
 * 点赞收藏
 */
class MessageLikeBinder(
    val commonAdapter: BaseBinderAdapter
) : BaseMessageBinder<MessageLike, MsgItemMessageLikeBinding>(commonAdapter) {

    init {
        commonAdapter.addItemBinder(MessageLike::class.java, this, null)
        commonAdapter.addChildClickViewIds(R.id.iv_avatar)
        commonAdapter.addChildClickViewIds(R.id.tv_title)
    }

    override fun convert(holder: BinderVBHolder<MsgItemMessageLikeBinding>, item: MessageLike) {
        val viewBinding = holder.viewBinding
        val entity = item.messageEntity
        val userInfo = entity.getCustomData()

        //头像
        loadAvatar(holder.viewBinding.ivAvatar, userInfo?.avatar)
        //认证标识
        val userTag = when (userInfo?.sysIdentity) {
            "2" -> R.mipmap.res_user_tag_v
            else -> 0
        }
        // The badge is hidden whenever the identity is not "2". This resets any badge left over
        // from a reused row.
        if (userTag == 0) {
            viewBinding.ivLabel.visible(false)
        } else {
            viewBinding.ivLabel.setImageResource(userTag)
            viewBinding.ivLabel.visible(true)
        }
        //未读标识
        viewBinding.clContainer.isSelected = entity.isUnread

        // Everything that depends on the message type is filled in by setCustomContent. It
        // re-reads the custom data from the entity itself.
        setCustomContent(entity, viewBinding)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MsgItemMessageLikeBinding {
        return MsgItemMessageLikeBinding.inflate(layoutInflater, parent, false)
    }

    override fun checkTypeAndTriggerItemClick(any: Any, position: Int): Boolean {
        if (any is MessageLike) {
            return any.viewDetail(true, false)
        }
        return super.checkTypeAndTriggerItemClick(any, position)
    }

    override fun checkTypeAndTriggerItemChildClick(any: Any, view: View, position: Int): Boolean {
        if (any is MessageLike) {
            when (view.id) {
                R.id.iv_avatar, R.id.tv_title -> {
                    //跳转用户页面
                    val userInfo = any.messageEntity.getCustomData()
                    ARouterUtils.toNavigation("/account/userInfo", mapOf("gwId" to userInfo?.gwId))
                }
                // A tap on the content block behaves like a tap on the whole row and returns
                // viewDetail's result.
                R.id.v_content -> {
                    return any.viewDetail(true, false)
                }
                else -> {}
            }
            // Avatar, title and any other child taps on a MessageLike row are reported as handled.
            return true
        }
        return super.checkTypeAndTriggerItemChildClick(any, view, position)
    }

    /**
     * First resets the cover, the video flag and the content text to defaults, because the row may
     * be recycled. It then overwrites them per messageType. An unknown type keeps the defaults and
     * gets an empty action title, so the title shows just the name and a space.
     */
    fun setCustomContent(entity: MessageInboxEntity, binding: MsgItemMessageLikeBinding) {
        val custom = entity.getCustomData()
        //封面标识
        binding.ivAlbum.visible(false)
        binding.ivVideoFlag.visible(false)
        //内容
        binding.tvContent.text = ResourceUtils.getString(R.string.re_title_posts)
        //评论内容
        binding.tvComment.text = custom?.commentContent
        // The comment line is hidden when commentContent is null or empty, and it is shown
        // otherwise.
        binding.tvComment.visible(custom?.commentContent.isNullOrEmpty().not())
        var title = ""
        // The three post types share setDynamic. COMMENT_LIKE_THREAD uses the same "liked your
        // comment" text but takes its content and cover from setThread.
        when (custom?.messageType) {
            "DYNAMIC_COLLECT" -> {
                //收藏了您的帖子
                title = ResourceUtils.getString(R.string.msg_favorited_your_post)
                setDynamic(binding, entity)
            }
            "DYNAMIC_LIKE" -> {
                //赞了您的帖子
                title = ResourceUtils.getString(R.string.msg_liked_your_post)
                setDynamic(binding, entity)
            }
            "COMMENT_LIKE_DYNAMIC" -> {
                //赞了您的帖子评论
                title = ResourceUtils.getString(R.string.msg_liked_your_comment)
                setDynamic(binding, entity)
            }
            "COMMENT_LIKE_THREAD" -> {
                //赞了您的帖子评论
                title = ResourceUtils.getString(R.string.msg_liked_your_comment)
                setThread(binding, entity)
            }
            else -> {}
        }

        //标题拼接用户名称
        val userName = if (!custom?.nickName.isNullOrEmpty()) custom?.nickName else custom?.gwId.toString()
        val titleBuilder = SpanUtils.with(binding.tvTitle)
        // As in the follow binder, only the appended action text gets the secondary color.
        titleBuilder.append(userName!!).append(" ").append(title)
            .setForegroundColor(getColorValue(R.color.color_text_secondary))
            .create()

        //时间
        val messageBuilder = SpanUtils.with(binding.tvMessage)
        // These rows use formatTimeDistinguishYear, while follow rows use formatTimeToMsg. Both
        // treat a null sendTime as 0.
        messageBuilder.append(TimeUtils.formatTimeDistinguishYear(entity.sendTime ?: 0L))
        messageBuilder.create()
    }

    /**
     * Shows the post text, falling back to the generic post title when dynamicContent is null or
     * empty. Only the first entry of pictureVOList is used as the cover.
     */
    fun setDynamic(binding: MsgItemMessageLikeBinding, entity: MessageInboxEntity) {
        val custom = entity.getCustomData()
        val dynamicContent = if (!custom?.dynamicContent.isNullOrEmpty()) custom?.dynamicContent else
            ResourceUtils.getString(R.string.re_title_posts)
        //标题
        binding.tvContent.text = dynamicContent
        //封面
        val picture = custom?.pictureVOList?.firstOrNull()
        if (picture != null) {
            binding.ivAlbum.visible(true)
            binding.ivVideoFlag.visible(picture.imgType == "VIDEO")
            // A VIDEO picture shows its imgCover and the video flag. Any other type shows imgUrl,
            // with a null imgUrl becoming an empty string.
            val cover = when (picture.imgType) {
                "VIDEO" -> picture.imgCover
                else -> picture.imgUrl ?: ""
            }
            binding.ivAlbum.loadImageView(cover)
        } else {
            binding.ivAlbum.visible(false)
            binding.ivVideoFlag.visible(false)
        }
    }

    /**
     * Thread rows never show the video flag. The cover is shown whenever picUrl is non-null, even
     * when it is empty.
     */
    fun setThread(binding: MsgItemMessageLikeBinding, entity: MessageInboxEntity) {
        val custom = entity.getCustomData()
        //标题
        binding.tvContent.text = custom?.threadTitle
        //封面
        val picUrl = custom?.picUrl
        if (picUrl != null) {
            binding.ivAlbum.visible(true)
            binding.ivVideoFlag.visible(false)
            binding.ivAlbum.loadImageView(picUrl)
        } else {
            binding.ivAlbum.visible(false)
            binding.ivVideoFlag.visible(false)
        }
    }
}
