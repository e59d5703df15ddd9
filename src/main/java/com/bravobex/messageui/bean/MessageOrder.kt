/*
 * Routes order and service-history messages without any inApp restriction, so push taps are
 * handled too. ORDER chooses its detail screen from the order type, and SERVICE_HISTORY_ORDER
 * opens the list for the message's VIN.
 */
package com.bravobex.messageui.bean

import com.bravobex.business.gotoBoutiqueLogisticInfo
import com.bravobex.business.gotoBoutiqueOrderInfo
import com.bravobex.business.gotoBoutiqueRefundInfo
import com.bravobex.business.gotoMallOrderDetail
import com.bravobex.business.gotoPointMallOrderDetail
import com.bravobex.business.gotoWishOrderDetail
import com.bravobex.business.goToServiceHistoryOrderList
import com.bravobex.messagecore.db.entity.MessageInboxEntity

open class MessageOrder(messageCode: String, messageEntity: MessageInboxEntity) : BaseMessage(messageCode, messageEntity) {
    override fun viewDetailInApp(navigate: Boolean, inApp: Boolean): Boolean {
        if (super.viewDetailInApp(navigate, inApp)) return true
        when (customData?.messageType) {
            "ORDER" -> {
                if (navigate)
                    // The Boolean from gotoOrderDetail is ignored, because this branch is reported
                    // as handled either way.
                    gotoOrderDetail(customData?.orderType,customData?.orderNumber)
                return true
            }
            "SERVICE_HISTORY_ORDER" -> {
                if (navigate)
                    goToServiceHistoryOrderList(customData?.vin)
                return true
            }

        }
        return false
    }
  /**
   * Maps orderType to a mall, wish-list or boutique page and always returns true. For example,
   * smallorder opens the mall order detail with the order number, while null or an unknown type
   * falls through to the point-mall page.
   */
  fun gotoOrderDetail(orderType:String?,orderNumber:String?):Boolean{
        when (orderType){
            "vehicleOrder", "vehicleSaleOrder", "smallorder" -> {
                gotoMallOrderDetail(orderNumber)
                return true
            }
             "wishList" -> {
                    gotoWishOrderDetail(orderNumber)
                    return true
                }
            "boutiqueLogisticInfo" ->{
                gotoBoutiqueLogisticInfo(orderNumber)
                return true
            }
            "boutiqueOrderInfo" ->{
                gotoBoutiqueOrderInfo(orderNumber)
                return true
            }
            "boutiqueRefundInfo" ->{
                gotoBoutiqueRefundInfo(orderNumber)
                return true
            }

        }
      // This is the fallback for every unmatched orderType, null included.
      gotoPointMallOrderDetail(orderNumber)
      return true
    }
}
