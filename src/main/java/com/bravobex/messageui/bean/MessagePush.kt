/*
 * Routes operation messages to a survey, moment, information or event detail page, or shows the
 * rating dialog. Each branch routes only when navigate is true and then reports the message as
 * handled. Only surveys decline when inApp is true, so the other types also handle push taps. Each
 * detail page takes its id from the matching custom data field.
 */
package com.bravobex.messageui.bean

import com.bravobex.business.ReviewGuideHelper
import com.bravobex.business.goToFlutterEventsDetail
import com.bravobex.business.goToFlutterInformationDetail
import com.bravobex.business.goToFlutterMomentsDetail
import com.bravobex.business.gotoOperationSurveys
import com.bravobex.messagecore.db.entity.MessageInboxEntity

class MessagePush(messageCode: String, messageEntity: MessageInboxEntity) :
    BaseMessage(messageCode, messageEntity) {
    override fun viewDetailInApp(navigate: Boolean, inApp: Boolean): Boolean {
        if (super.viewDetailInApp(navigate, inApp)) return true
        when (customData?.messageType) {
            "OPERATION_SURVEYS_DETAIL" -> {
                // A survey opened through a push tap with action type 1 is therefore not handled.
                if (inApp) return false
                if (navigate)
                    gotoOperationSurveys(customData?.taskId)
                return true
            }
            "OPERATION_DYNAMIC_DETAILS" -> {
                if (navigate)
                    goToFlutterMomentsDetail(customData?.dynamicId)
                return true
            }

            "OPERATION_THREAD_DETAILS" -> {
                if (navigate)
                    goToFlutterInformationDetail(customData?.threadId)
                return true
            }

            "OPERATION_RATING" -> {
                if (navigate)
                    // Shows a dialog instead of navigating and uses no custom data field.
                    ReviewGuideHelper.showDialog()
                return true
            }
            "OPERATION_ACTIVITY" -> {
                if (navigate)
                    goToFlutterEventsDetail(customData?.activityId)
                return true
            }

        }
        // Unlisted types and null custom data return false.
        return false
    }
}
