/*
 * Handles moderation, personal-centre and points-expiry messages. Most of them go to a feedback or
 * contact page chosen by jumpType. Each branch returns true for handled and routes only when
 * navigate is true. Every type except POINTS_EXPIRED declines when inApp is true, so a push tap
 * with action type 1 can reach only the account switch or points expiry.
 */
package com.bravobex.messageui.bean

import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.business.gotoContactUs
import com.bravobex.business.gotoFeedback
import com.bravobex.business.goToFlutterPointsExpired
import com.bravobex.messagecore.db.entity.MessageInboxEntity

/**
 *DYNAMIC_OFFLINE@ 动态被下架  -> 联系客服
 *THREAD_COMMENT_OFFLINE@ 资讯评论被下架 -> 联系客服
 *DYNAMIC_COMMENT_OFFLINE@ 动态评论被下架 -> 联系客服
 *ACTIVITY_SHELVES@ 活动被下架 -> 联系客服
 *PERSONAL_CENTER@ 个人中心 -> 个人中心
 *MUTE@ 禁言 -> 联系客服
 */

class MessageCommunity(messageCode: String, messageEntity: MessageInboxEntity) :
    BaseMessage(messageCode, messageEntity) {
    override fun viewDetailInApp(navigate: Boolean, inApp: Boolean): Boolean {
        // The base account-switch handling takes priority over every type below.
        if (super.viewDetailInApp(navigate, inApp)) return true
        when (customData?.messageType) {
            "DYNAMIC_OFFLINE" -> {
                // Declining here lets the caller treat the message as not openable in this path.
                if (inApp) return false
                if (navigate) navigatorByJumpType()
                return true
            }
            "THREAD_COMMENT_OFFLINE" -> {
                if (inApp) return false
                if (navigate) navigatorByJumpType()
                return true
            }
            "DYNAMIC_COMMENT_OFFLINE" -> {
                if (inApp) return false
                if (navigate) navigatorByJumpType()
                return true
            }
            "ACTIVITY_SHELVES" -> {
                if (inApp) return false
                if (navigate) navigatorByJumpType()
                return true
            }
            "PERSONAL_CENTER" -> {
                if (inApp) return false
                if (navigate) ARouterUtils.toNavigation(
                    "/account/userInfo",
                    mapOf("gwId" to getUserAccountService().getUserInfo().gwId)
                )
                return true
            }
            "MUTE" -> {
                if (inApp) return false
                if (navigate) navigatorByJumpType()
                return true
            }
            "POINTS_EXPIRED" -> {
                if (navigate) goToFlutterPointsExpired()
                return true
            }

        }
        // Unlisted types and null custom data return false.
        return false
    }

    private fun navigatorByJumpType() {
        // Any jumpType other than exactly feedback, including null, leads to the contact page.
        if (customData?.jumpType == "feedback") {
            gotoFeedback()
        } else {
            gotoContactUs()
        }
    }
}
