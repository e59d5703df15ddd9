/*
 * Decides how a vehicle inbox message opens in the app after the base class declines it.
 * Idle-charging messages route to a charging page carrying the vin values. Active-insulation
 * messages do no routing themselves. Instead they publish to two shared flows kept in
 * FlowHelper.hashMap by key: one asks the home screen to switch to its vehicle tab, and one
 * carries the vin for whatever collectors are listening.
 */
package com.bravobex.messageui.bean

import com.bravobex.base.event.ToHomeEvent
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.messagecore.db.entity.MessageInboxEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

open class MessageVehicle(messageCode: String, messageEntity: MessageInboxEntity) :
    BaseMessage(messageCode, messageEntity) {
    override fun viewDetailInApp(navigate: Boolean, blocked: Boolean): Boolean {
        val longTime = 0L
        if (super.viewDetailInApp(navigate, blocked)) {
            return true
        }
        when (customData?.messageType) {
            // 闲时充电
            "IDLE_CHARGING" -> {
                if (navigate) {
                    // The params calls are nested, so vin and showedVin are both attached to the
                    // same route; either may be null when custom data is missing.
                    ARouterUtils.toNavigation(
                        "/vehicle/bean/charging/idleCharging",
                        ARouterUtils.params(
                            ARouterUtils.params(this, "vin", customData?.vin),
                            "showedVin",
                            customData?.showedVin
                        )
                    )
                }
                return true
            }
            // 主动绝缘异常检测
            "ACTIVE_INSULATION" -> {
                if (!navigate) return true
                //切换到车控界面
                val event= ToHomeEvent("VEHICLE",true)
                // 经共享流发送事件，按 key 取出或新建对应的流
                MainScope().launch(Dispatchers.IO) {
                    delay(longTime)
                    @Suppress("UNCHECKED_CAST")
                    val flow = FlowHelper.hashMap.getOrPut("HOME_TAB_SWITCH") {
                        MutableSharedFlow<ToHomeEvent>()
                    } as MutableSharedFlow<ToHomeEvent>
                    flow.emit(event)
                }
                val vin = customData?.vin
                //绝缘异常
                MainScope().launch(Dispatchers.IO) {
                    delay(longTime)
                    @Suppress("UNCHECKED_CAST")
                    val flow = FlowHelper.hashMap.getOrPut("MESSAGE_ACTIVE_INSULATION_CLICK") {
                        MutableSharedFlow<String?>()
                    } as MutableSharedFlow<String?>
                    flow.emit(vin)
                }
                return true
            }
            else -> return false
        }
    }
}
