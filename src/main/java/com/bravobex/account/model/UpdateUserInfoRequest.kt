/*
 * Sends the edited profile fields through the UserAuthApi Retrofit service and returns the
 * response unchanged.
 */
package com.bravobex.account.model

import com.bravobex.account.api.UserAuthApi
import com.bravobex.account.bean.UpdateUserInfoDto
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean

suspend fun updateUserInfoRequest(
    userInfo: UpdateUserInfoDto
): BaseBean<Any> {
    return NetService.getRetrofitService(UserAuthApi::class.java).updateUserInfo(userInfo)
}
