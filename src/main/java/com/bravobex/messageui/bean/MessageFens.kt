/*
 * Opens the follower's profile for USER_ATTENTION messages, using the gwId carried in the custom
 * data. This happens only after the base check and only when inApp is false.
 */
package com.bravobex.messageui.bean

import com.bravobex.base.utils.ARouterUtils
import com.bravobex.messagecore.db.entity.MessageInboxEntity

class MessageFens(messageCode: String, messageEntity: MessageInboxEntity) :
    BaseMessage(messageCode, messageEntity) {
    override fun viewDetailInApp(navigate: Boolean, inApp: Boolean): Boolean {
        if (super.viewDetailInApp(navigate, inApp)) return true
        // Push taps pass inApp as true, so a follow message never opens a profile from a push.
        if (inApp) return false
        when (customData?.messageType) {
            "USER_ATTENTION" -> {
                if (navigate) ARouterUtils.toNavigation(
                    "/account/userInfo",
                    mapOf("gwId" to customData?.gwId)
                )
                return true
            }
        }
        return false
    }

}
