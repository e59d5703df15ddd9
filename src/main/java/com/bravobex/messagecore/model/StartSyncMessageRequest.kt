/*
 * Posts a MessageReq to MessageApi.latestAllMsgSync through the Retrofit service and returns the
 * wrapped LatestAllMsgSync, which may be null.
 */
package com.bravobex.messagecore.model

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.messagecore.api.MessageApi
import com.bravobex.messagecore.bean.LatestAllMsgSync
import com.bravobex.messagecore.bean.MessageReq

suspend fun startSyncMessageRequest(messageReq: MessageReq):BaseBean<LatestAllMsgSync?>?{
    val messageApi = NetService.getRetrofitService(MessageApi::class.java)
    return messageApi.latestAllMsgSync(messageReq)
}
