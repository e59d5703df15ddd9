/*
 * Wraps an inbox entity and decides, from its parsed custom data, whether a tapped message can be
 * opened and where it should go. Push taps and inbox taps each switch on their own action type.
 * Type 1 defers to viewDetailInApp, which subclasses override, and type 2 opens the web view. Each
 * method returns whether the message is handled, and with navigate false it only answers that
 * without routing.
 */
package com.bravobex.messageui.bean

import com.bravobex.base.utils.ARouterUtils
import com.bravobex.messagecore.bean.CustomData
import com.bravobex.messagecore.db.entity.MessageInboxEntity

open class BaseMessage(val messageCode: String, val messageEntity: MessageInboxEntity) {
    /**
     * Parsed once on first access and then reused; a null result makes every check below fall
     * through to false.
     */
    val customData: CustomData? by lazy { messageEntity.getCustomData() }

    //消息推送点击事件
    open fun onPushCLick(navigate: Boolean): Boolean {
        // Null custom data or any pushActionType other than 1 or 2 returns false.
        when (customData?.pushActionType) {
            // Push taps always pass inApp as true, so only subclass branches that accept inApp
            // true can handle them.
            1 -> return viewDetailInApp(navigate, true)
            2 -> { //URL
                // The action URI is sent as the page and a single space as the title.
                if (navigate) ARouterUtils.toNavigation(
                    "/webview/main",
                    ARouterUtils.params(ARouterUtils.params(this, "page", customData?.actionUri), "title", " ")
                )
                return true
            }
        }
        return false
    }

//        消息查看详情
    open fun viewDetail(navigate: Boolean, inApp: Boolean): Boolean {
        // Same dispatch as onPushCLick, but keyed on inboxActionType and with inApp chosen by the
        // caller.
        when (customData?.inboxActionType) {
            1 -> return viewDetailInApp(navigate, inApp)
            2 -> {
                if (navigate) ARouterUtils.toNavigation(
                    "/webview/main",
                    ARouterUtils.params(ARouterUtils.params(this, "page", customData?.actionUri), "title", " ")
                )
                return true
            }
        }
        return false
    }


    open fun viewDetailInApp(navigate: Boolean, inApp: Boolean): Boolean {
       // The account-switch message is claimed only when inApp is true, and every subclass runs
       // this check first.
       if (customData?.messageType == "VEHICLE_ACCOUNT_SWITCH"&&inApp){
            if (navigate)
                ARouterUtils.toNavigation(
                    "/vehicle/bean/engineAccountSwitch",
                    ARouterUtils.params(this, "requestId", customData?.requestId)
                )
           return true
        }
        return false
    }

}
