/*
 * Sends like and collect messages on dynamics to dynamic detail, and thread-comment likes to
 * thread detail. Both go through extension helpers, and their result is returned directly.
 */
package com.bravobex.messageui.bean

import com.bravobex.messagecore.db.entity.MessageInboxEntity
import com.bravobex.messageui.extension.viewDetailDynamic
import com.bravobex.messageui.extension.viewDetailThread

/**
 * 获赞
 * DYNAMIC_LIKE@ 动态获赞
 * COMMENT_LIKE_DYNAMIC@ 动态评论获赞
 * COMMENT_LIKE_THREAD@ 资讯评论获赞
 * DYNAMIC_COLLECT@ 收藏
 */
class MessageLike(messageCode: String, messageEntity: MessageInboxEntity) :
    BaseMessage(messageCode, messageEntity) {
    override fun viewDetailInApp(navigate: Boolean, inApp: Boolean): Boolean {
        if (super.viewDetailInApp(navigate, inApp)) return true
        // With inApp true, such as on a push tap, none of these types is handled.
        if (inApp) return false
        when (customData?.messageType) {
            "DYNAMIC_LIKE" -> return viewDetailDynamic(navigate, customData)
            "COMMENT_LIKE_DYNAMIC" -> return viewDetailDynamic(navigate, customData)
            "DYNAMIC_COLLECT" -> return viewDetailDynamic(navigate, customData)

            "COMMENT_LIKE_THREAD" -> return viewDetailThread(navigate, customData)
        }
        // Unlisted types and null custom data are reported as not handled.
        return false
    }
}
