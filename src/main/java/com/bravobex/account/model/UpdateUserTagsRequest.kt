/*
 * Sends the profile update DTO through the UserAuthApi Retrofit service from NetService and
 * returns the server's response unchanged.
 */
package com.bravobex.account.model

import com.bravobex.account.api.UserAuthApi
import com.bravobex.account.bean.UpdateUserTagsDto
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean

suspend fun updateUserTagsRequest(userInfo: UpdateUserTagsDto): BaseBean<Any> {
    val authService = NetService.getRetrofitService(UserAuthApi::class.java)
    return authService.updateUserTags(userInfo)
}
