/*
 * Optionally delays, then emits a value on the shared flow kept under a key in FlowHelper.hashMap,
 * for collectors of that key.
 */
package com.bravobex.messagecore.model

import com.bravobex.base.flow.FlowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun sendSharedFlowValue(delay:Long?,key:String,value:Any){
    delay?.let { delay(it) }
    // Reuse the shared flow registered under the key, creating it on first use
    val hashMap = FlowHelper.hashMap
    var sharedFlow = hashMap[key]
    if (sharedFlow == null) {
        // This flow has no replay or buffer, so emit drops the value when nobody is collecting.
        sharedFlow = MutableSharedFlow<Any>()
        hashMap[key] = sharedFlow
    }
    @Suppress("UNCHECKED_CAST")
    (sharedFlow as MutableSharedFlow<Any>).emit(value)
}
