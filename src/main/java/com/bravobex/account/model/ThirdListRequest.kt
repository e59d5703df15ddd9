/*
 * Fetches the third-party account list for one type through the UserAuthApi Retrofit service;
 * loadThirdList runs it inside baseFlowRequest.
 */
package com.bravobex.account.model

import com.bravobex.account.api.UserAuthApi
import com.bravobex.account.bean.GetThirdDto
import com.bravobex.account.bean.ThirdAccountInfo
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean

internal suspend fun getThirdListRequest(type: Int): BaseBean<List<ThirdAccountInfo>> {
    return NetService
            .getRetrofitService(UserAuthApi::class.java)
            .getThirdList(GetThirdDto(type))
}
