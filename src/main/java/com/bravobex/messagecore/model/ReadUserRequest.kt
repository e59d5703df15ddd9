/*
 * Calls MessageApi.readUser with no arguments through the Retrofit service and returns its raw
 * response wrapper.
 */
package com.bravobex.messagecore.model

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.messagecore.api.MessageApi

suspend fun readUserRequest(): BaseBean<Any>?{
    val messageApi = NetService.getRetrofitService(MessageApi::class.java)
    return messageApi.readUser()
}
