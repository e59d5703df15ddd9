/*
 * Routes comment, reply and mention messages to dynamic or thread detail pages through shared
 * extension helpers. This runs only after the base account-switch check fails and only when inApp
 * is false. Whatever the helpers return is passed back unchanged.
 */
package com.bravobex.messageui.bean

import com.bravobex.messagecore.db.entity.MessageInboxEntity
import com.bravobex.messageui.extension.viewDetailDynamic
import com.bravobex.messageui.extension.viewDetailThread

/**
 *COMMENT_DYNAMIC_CONTENT@ 动态评论
 *REPLY_DYNAMIC_CONTENT@ 动态评论回复
 *DYNAMIC_CONTENT_MENTIONED@ 动态被@
 *COMMENT_THREAD_CONTENT@ 资讯评论
 *REPLY_THREAD_CONTENT@ 回复他人
 */
class MessageCommentAndMention(messageCode: String, messageEntity: MessageInboxEntity) :
    BaseMessage(messageCode, messageEntity) {
    override fun viewDetailInApp(navigate: Boolean, inApp: Boolean): Boolean {
        if (super.viewDetailInApp(navigate, inApp)) return true
        // Push taps pass inApp as true, so they stop here and these types are not handled from a
        // push.
        if (inApp) return false
        when (customData?.messageType) {
            "COMMENT_DYNAMIC_CONTENT" -> return viewDetailDynamic(navigate, customData)
            "REPLY_DYNAMIC_CONTENT" -> return viewDetailDynamic(navigate, customData)
            "DYNAMIC_CONTENT_MENTIONED" -> return viewDetailDynamic(navigate, customData)

            "COMMENT_THREAD_CONTENT" -> return viewDetailThread(navigate, customData)
            "REPLY_THREAD_CONTENT" -> return viewDetailThread(navigate, customData)
        }
        // Any other message type, or null custom data, counts as not handled.
        return false
    }

}
