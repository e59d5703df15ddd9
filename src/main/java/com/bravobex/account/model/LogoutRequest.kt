/*
 * Calls the UserAuthApi logout endpoint with no arguments and returns its BaseBean as is.
 */
package com.bravobex.account.model

import com.bravobex.account.api.UserAuthApi
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean

internal suspend fun logoutRequest(): BaseBean<Any> {
    return NetService
            .getRetrofitService(UserAuthApi::class.java)
            .logout()

}
