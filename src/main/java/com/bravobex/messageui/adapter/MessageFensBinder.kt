/*
 * Binds "someone followed me" inbox entries to list rows and handles their clicks. The constructor
 * registers this binder with the shared adapter for MessageFens items and marks the avatar and
 * title as child-clickable. convert fills each row from the entity's custom data: avatar, verified
 * badge, a name-plus-"follows you" title and the send time. A tap on the row opens the message
 * detail, while a tap on the avatar or title opens the sender's profile by gwId.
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
import com.bravobex.messageui.R
import com.bravobex.messageui.bean.MessageFens
import com.bravobex.messageui.databinding.MsgItemMessageFensBinding

/**
 * 有人关注我
 */
class MessageFensBinder(val commonAdapter: BaseBinderAdapter) : BaseMessageBinder<MessageFens, MsgItemMessageFensBinding>(commonAdapter) {

    /**
     * Registration runs during construction, so creating the binder is enough to let the adapter
     * route MessageFens rows and avatar/title taps here.
     */
    init {
        commonAdapter.addItemBinder(MessageFens::class.java, this, null)
        commonAdapter.addChildClickViewIds(R.id.iv_avatar)
        commonAdapter.addChildClickViewIds(R.id.tv_title)
    }

    override fun convert(holder: BinderVBHolder<MsgItemMessageFensBinding>, item: MessageFens) {
        val viewBinding = holder.viewBinding
        val entity = item.messageEntity
        //用户信息
        val userInfo = entity.getCustomData()
        //头像
        loadAvatar(holder.viewBinding.ivAvatar, userInfo?.avatar)
        //认证标识
        val userTag = when (userInfo?.sysIdentity) {
            "2" -> R.mipmap.res_user_tag_v
            else -> 0
        }
        // A value of 0 means no badge, so the label is hidden. Rows are reused, so the badge must
        // be hidden again here or an old badge could stay on screen.
        if (userTag == 0) {
            viewBinding.ivLabel.visible(false)
        } else {
            viewBinding.ivLabel.setImageResource(userTag)
            viewBinding.ivLabel.visible(true)
        }
        // Falls back to the gwId text when the nickname is null or empty. For example, an empty
        // nickName with gwId 123 gives "123".
        val userName = if (!userInfo?.nickName.isNullOrEmpty()) userInfo?.nickName else userInfo?.gwId.toString()
        val titleBuilder = SpanUtils.with(viewBinding.tvTitle)
        // SpanUtils styles apply to the most recent append, so only the "follows you" text gets
        // the secondary color and the name keeps the default color.
        titleBuilder.append(userName!!).append(" ").append(ResourceUtils.getString(R.string.msg_follows_you))
            .setForegroundColor(getColorValue(R.color.color_text_secondary))
            .create()
        //未读标识
        viewBinding.clContainer.isSelected = entity.isUnread
        //时间
        viewBinding.tvMessage.text = TimeUtils.formatTimeToMsg(entity.sendTime ?: 0L)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MsgItemMessageFensBinding {
        return MsgItemMessageFensBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * The MessageFens result comes from viewDetail. Other item types go to the base binder.
     */
    override fun checkTypeAndTriggerItemClick(any: Any, position: Int): Boolean {
        if (any is MessageFens) {
            return any.viewDetail(true, false)
        }
        return super.checkTypeAndTriggerItemClick(any, position)
    }

    /**
     * Child taps on a MessageFens row always return true once the branch runs, so the base binder
     * never sees them.
     */
    override fun checkTypeAndTriggerItemChildClick(any: Any, view: View, position: Int): Boolean {
        if (any is MessageFens) {
            when (view.id) {
                R.id.iv_avatar, R.id.tv_title -> {
                    //跳转用户页面
                    val userInfo = any.messageEntity.getCustomData()
                    ARouterUtils.toNavigation("/account/userInfo", mapOf("gwId" to userInfo?.gwId))
                }
                else -> {}
            }
            return true
        }
        return super.checkTypeAndTriggerItemChildClick(any, view, position)
    }
}
