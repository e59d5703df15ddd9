/*
 * Decides how a system-category inbox message opens inside the app, keyed by the messageType in
 * its custom data. The base class is asked first, and only when it declines are the
 * system-specific types tried. Each case reports whether the message counts as handled.
 */
package com.bravobex.messageui.bean

import com.bravobex.base.utils.ARouterUtils
import com.bravobex.business.goToFlutterChangePwd
import com.bravobex.business.goToFlutterUserInfoCenterPage
import com.bravobex.business.gotoInvite
import com.bravobex.messagecore.db.entity.MessageInboxEntity

open class MessageSystem(messageCode: String, messageEntity: MessageInboxEntity) :
    BaseMessage(messageCode, messageEntity) {

    /**
     * With navigate false this only asks whether the message can be opened. The upgrade case
     * ignores blocked, while blocked makes the invite and audit cases return false.
     */
    override fun viewDetailInApp(navigate: Boolean, blocked: Boolean): Boolean {
        if (super.viewDetailInApp(navigate, blocked)) {
            return true
        }
        return when (customData?.messageType) {
            // 去关于页面
            "APP_UPGRADE" -> {
                if (navigate) {
                    ARouterUtils.toNavigation("/account/my/about")
                }
                true
            }
            // 去分享页面
            "INVITE_PAGE" -> {
                if (!blocked) {
                    if (navigate) {
                        gotoInvite()
                    }
                    true
                } else false
            }
            // 设置密码
            "PASSWORD_SETTING" -> {
                if (!blocked) {
                    if (navigate) {
                        goToFlutterChangePwd(null)
                    }
                    true
                } else false
            }
            // 头像审核失败 个人信息页面打开
            "AUDIT_HEAD_FAIL" ->{
                if (!blocked) {
                    if (navigate) {
                        goToFlutterUserInfoCenterPage()
                    }
                    true
                } else false
            }
            else -> false
        }
    }
}
