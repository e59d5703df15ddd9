/*
 * Passes the fan notices to the page handler "syncActionStatus", but only those of the follow type
 * whose status is not "-1". A JSONException thrown on the way is logged under the fragment's tag.
 */
package com.bravobex.base.ui.web

import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.base.utils.blankj.LogUtils

import org.json.JSONException

import kotlinx.coroutines.flow.FlowCollector

/**
 * 粉丝通知监听
 */
internal class UserAttentionChangeCollector(private val fragment: BaseWebViewFragment): FlowCollector<MessageNotificationDto> {

    override suspend fun emit(value: MessageNotificationDto) {
        if (value.type == MessageNotificationDto.TYPE_FOLLOW.toString() && value.status != "-1") {
            try {
                fragment.webView.callHandler("syncActionStatus", arrayOf(value))
            } catch (e: JSONException) {
                LogUtils.eTag(fragment.LOG_TAG, e)
            }
        }
    }

}
