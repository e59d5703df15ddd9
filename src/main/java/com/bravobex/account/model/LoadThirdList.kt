/*
 * Runs getThirdListRequest through baseFlowRequest and collects its results with
 * ThirdListCollector, which posts them to the model.
 */
package com.bravobex.account.model

import com.bravobex.base.extension.baseFlowRequest
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadThirdList(type: Int, model: UserAuthModel) {
    val flow = baseFlowRequest({ getThirdListRequest(type) })
    flow.collect(ThirdListCollector<Any>(model))
}
