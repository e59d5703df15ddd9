/*
 * Routes vehicle service messages. Service orders open by order number, and the traffic,
 * protection and data-renewal types open by the vehicle's VIN. No branch checks inApp, so push and
 * inbox taps are handled alike, and navigate only controls whether routing happens.
 */
package com.bravobex.messageui.bean

import com.bravobex.business.goToHavalProtection
import com.bravobex.business.goToServiceAutoTrafficList
import com.bravobex.business.gotoDataRenewal
import com.bravobex.business.gotoMaintenanceServiceOrderDetails
import com.bravobex.messagecore.db.entity.MessageInboxEntity

/**
 * 车辆服务
 */
class MessageService(messageCode: String, messageEntity: MessageInboxEntity) :
    BaseMessage(messageCode, messageEntity) {
    override fun viewDetailInApp(navigate: Boolean, inApp: Boolean): Boolean {
        // The account-switch check runs first, as it does in every subclass.
        if (super.viewDetailInApp(navigate, inApp)) return true

        when (customData?.messageType) {
            "SERVICE_ORDER" -> {
                if (navigate)
                    gotoMaintenanceServiceOrderDetails(
                        customData?.orderNumber
                    )
                return true
            }
            "SERVICE_AUTO_TRAFFIC" -> {
                if (navigate)
                    // The VIN-based types pass the VIN from the custom data unchanged, even when
                    // it is null.
                    goToServiceAutoTrafficList(customData?.vin)
                return true
            }
            "HAVAL_PROTECTION_H5" -> {
                if (navigate)
                    goToHavalProtection(customData?.vin)
                return true
            }
            "HU_TRAFFIC_H5" -> {
                if (navigate)
                    gotoDataRenewal(customData?.vin)
                return true
            }
        }
        // Unlisted types and null custom data are reported as not handled.
        return false
    }
}
