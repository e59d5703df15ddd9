/*
 * Sends a read-transaction call for one transaction id through the Retrofit-built MessageApi and
 * returns the raw response wrapper.
 */
package com.bravobex.messagecore.model

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.messagecore.api.MessageApi
import com.bravobex.messagecore.bean.MessageReadTransaction

suspend fun readTransactionRequest(tranactionId:String): BaseBean<Any>?{
    val messageApi = NetService.getRetrofitService(MessageApi::class.java)
    return messageApi.readTransaction(MessageReadTransaction(tranactionId))
}
