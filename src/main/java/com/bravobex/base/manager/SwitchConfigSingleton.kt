/*
 * Holds the switch config shared across the app and publishes each assignment to FlowHelper under
 * "SWITCH_CONFIG". checkInitSwitchConfig returns the cached value when it is valid. Otherwise it
 * starts an async fetch and returns null, so callers must watch the flow or ask again.
 */
package com.bravobex.base.manager

import com.bravobex.base.api.CommonApi
import com.bravobex.base.bean.SwitchConfig
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object SwitchConfigSingleton {
    var switchConfig: SwitchConfig = SwitchConfig()
        set(value) {
            field = value
            FlowHelper.sendValue("SWITCH_CONFIG", field, 0L)
        }

    fun release() {
        // Resetting also publishes the default through the setter.
        switchConfig = SwitchConfig()
    }

    fun checkInitSwitchConfig(): SwitchConfig? {
        if (switchConfig.isValid()) return switchConfig
        initSwitchConfig()
        return null
    }

    fun initSwitchConfig() {
        MainScope().launch(Dispatchers.IO) {
            runCatching {
                val api = NetService.getRetrofitService(CommonApi::class.java)
                val apiBean = api.querySwitchConfig().handlerErrorResult()
                if (apiBean is ResultBean.Success) {
                    // A failed result, null data or a thrown error all reset to a default config.
                    switchConfig = apiBean.data ?: SwitchConfig()
                } else {
                    switchConfig = SwitchConfig()
                }
            }.onFailure {
                switchConfig = SwitchConfig()
            }
        }
    }
}
