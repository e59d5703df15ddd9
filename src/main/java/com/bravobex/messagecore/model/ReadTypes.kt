/*
 * Runs the read-types request as a flow and feeds its results to ReadTypesCollector, suspending
 * until done.
 */
package com.bravobex.messagecore.model

import com.bravobex.base.extension.baseFlowRequest

suspend fun readTypes(catalogId:String,model: MessageServerModel){
    val flow = baseFlowRequest({readTypesRequest(catalogId)})
    flow.collect(ReadTypesCollector(model))
}
