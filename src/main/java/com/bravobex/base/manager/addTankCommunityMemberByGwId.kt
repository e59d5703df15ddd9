/*
 * Calls CommonApi.addTankCommunityMemberByGwId, passes the handled result to callback on the Main
 * dispatcher, then logs the brand and whether it succeeded.
 */
package com.bravobex.base.manager

import com.bravobex.base.api.CommonApi
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addTankCommunityMemberByGwId(callback: (ResultBean<*>) -> Unit) {
    runCatching {
        val service = NetService.getRetrofitService(CommonApi::class.java)
        val response = service.addTankCommunityMemberByGwId()
        val result = response.handlerErrorResult()
        // The callback runs before the info log, so a callback that throws skips that log and
        // lands in onFailure.
        withContext(Dispatchers.Main) { callback(result) }
        LogUtils.iTag("addTankCommunityMemberByGwId", "update ${CommunityBrandSingleton.brand} status:${result is ResultBean.Success}")
    }.onFailure {
        it.printStackTrace()
        LogUtils.eTag("addTankCommunityMemberByGwId", it.message.toString())
    }
}
