/*
 * Handles the result of changing one preference. Every result is published as true or false on the
 * shared "preference_setting" flow in FlowHelper. On success the item and value are then stored in
 * UserSingleton. On error userAuthModel.status is set and the message is toasted.
 */
package com.bravobex.account.model

import com.bravobex.account.service.UserSingleton
import com.bravobex.base.bean.UserPreferenceDto
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.bean.ResultBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PreferenceCollector(private val preference: UserPreferenceDto.PreferenceBean, private val userAuthModel: UserAuthModel) : FlowCollector<ResultBean<*>> {
    override suspend fun emit(bean: ResultBean<*>) {
        when (bean) {
            is ResultBean.Success -> {
                emitFlow(true)
                UserSingleton.updatePreference(preference.item, preference.value)
            }
            is ResultBean.Error -> {
                emitFlow(false)
                // Error code "L00002" sets status to 2, and any other code sets it to 3.
                if (bean.exception.errorCode == "L00002") {
                    userAuthModel.status.value = 2
                } else {
                    userAuthModel.status.value = 3
                }
                bean.exception.message?.let {
                    toast(it)
                }
            }
        }
    }

    // Publishes the result on the shared "preference_setting" flow, creating the flow on first use
    private fun emitFlow(value: Boolean) {
        // The emit runs in its own coroutine on Dispatchers.IO, so this collector never waits on
        // subscribers. A default MutableSharedFlow keeps no replay, so a value emitted while
        // nobody collects is lost.
        MainScope().launch(Dispatchers.IO) {
            delay(0L)
            @Suppress("UNCHECKED_CAST")
            val flow = FlowHelper.hashMap.getOrPut("preference_setting") { MutableSharedFlow<Any>() } as MutableSharedFlow<Boolean>
            flow.emit(value)
        }
    }
}
