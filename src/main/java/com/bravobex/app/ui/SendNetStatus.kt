/*
 * Waits one second, then emits netStatus under NET_CHANGE in a separate IO coroutine that the
 * caller never awaits.
 */
package com.bravobex.app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun sendNetStatus(netStatus : Boolean){
    delay(1000)
    MainScope().launch(Dispatchers.IO) {
        sendNetStatusShared(0,"NET_CHANGE",netStatus,)
    }
}
