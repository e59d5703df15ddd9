/*
 * Sends a PublishBean to the publishMotion endpoint of the shared Retrofit RecommendService and
 * returns the response as a BaseBean holding a DynamicBean.
 */
package com.bravobex.recommend.ui.activity.publish

import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.dto.PublishBean

suspend fun publishRequest(bean: PublishBean):BaseBean<DynamicBean>?{
    return NetService
        .getRetrofitService(RecommendService::class.java)
        .publishMotion(bean)
}
