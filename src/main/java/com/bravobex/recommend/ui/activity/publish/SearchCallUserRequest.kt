/*
 * Runs a keyword search for callable users through the shared Retrofit RecommendService. The
 * keywords are wrapped in a SearchCallUserDto, and the response bean is returned unchanged.
 */
package com.bravobex.recommend.ui.activity.publish

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.CallUserInfo
import com.bravobex.recommend.dto.SearchCallUserDto

suspend fun searchCallUserRequest(keyWords: String): BaseBean<List<CallUserInfo>>? {
    return NetService
        .getRetrofitService(RecommendService::class.java)
        .searchCallUser(SearchCallUserDto(keyWords))
}
