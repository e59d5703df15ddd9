/*
 * Sends a bind-third-party request through the UserAuthApi Retrofit service, posting token, type
 * and secret to the endpoint path read from the feature config.
 */
package com.bravobex.account.model

import com.bravobex.account.api.UserAuthApi
import com.bravobex.account.bean.BindThirdDto
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean

/*
绑定第三方
 @param type 第三方类型
*/
internal suspend fun bindThirdRequest(token: String?, type: Int, secret: String?): BaseBean<Any> {
    return NetService
            .getRetrofitService(UserAuthApi::class.java)
            .bindThird(getFeatureConfig().apiBindtripartite, BindThirdDto(token, type, secret))
}
