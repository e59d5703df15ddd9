/*
 * Sends an avatar update through the UserAuthApi Retrofit service and returns the response as is.
 * A null avatar goes into UpdateHead unchanged.
 */
package com.bravobex.account.model

import com.bravobex.account.api.UserAuthApi
import com.bravobex.account.bean.UpdateHead
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean

suspend fun updateHeadRequest(
    avatar: String?
): BaseBean<Any> {
    val service = NetService.getRetrofitService(UserAuthApi::class.java)
    return service.updateHead(head = UpdateHead(avatar))
}
