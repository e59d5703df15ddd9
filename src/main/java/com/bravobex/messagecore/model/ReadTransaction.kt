/*
 * Wraps the read-transaction request in baseFlowRequest and collects it with
 * ReadTransactionCollector, suspending until the flow completes.
 */
package com.bravobex.messagecore.model

import com.bravobex.base.extension.baseFlowRequest

suspend fun readTransaction(transactionId:String,model: MessageServerModel){
    val flow = baseFlowRequest({readTransactionRequest(transactionId)})
    flow.collect(ReadTransactionCollector(model))
}
