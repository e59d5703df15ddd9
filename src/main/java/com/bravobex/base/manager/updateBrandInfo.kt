/*
 * Sends the brand to CommonApi.updateCommunityBrandByGwId and only logs whether the handled result
 * was a Success; nothing is returned.
 */
package com.bravobex.base.manager

import com.bravobex.base.api.CommonApi
import com.bravobex.base.bean.BrandRequest
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils

suspend fun updateBrandInfo(brand: String) {
    runCatching {
        val service = NetService.getRetrofitService(CommonApi::class.java)
        val response = service.updateCommunityBrandByGwId(BrandRequest(brand)).handlerErrorResult()
        LogUtils.iTag("updateCommunityBrandByGwId", "update $brand status:${response is ResultBean.Success}")
    }.onFailure {
        it.printStackTrace()
        LogUtils.eTag("updateCommunityBrandByGwId", it.message.toString())
    }
}
