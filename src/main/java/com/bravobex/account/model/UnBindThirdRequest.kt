/*
 * Sends an unbind request for the given third-party login type through the UserAuthApi Retrofit
 * service and returns its BaseBean.
 */
package com.bravobex.account.model

import com.bravobex.account.api.UserAuthApi
import com.bravobex.account.bean.UnBindThirdDto
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean

/*
解绑第三方
@param type: 第三方登录类型
*/
internal suspend fun unBindThirdRequest(type: Int): BaseBean<Any> {
    return NetService
            .getRetrofitService(UserAuthApi::class.java)
            .unbindThird(UnBindThirdDto(type))
}
