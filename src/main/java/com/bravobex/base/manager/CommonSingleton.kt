/*
 * Keeps one process-wide Config, loads it from CommonApi on an IO coroutine when the held value is
 * invalid, and publishes every new value through FlowHelper under "config".
 */
package com.bravobex.base.manager

import com.bravobex.base.api.CommonApi
import com.bravobex.base.bean.Config
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Deprecated("巴西获取邀请注册开关，已废弃")
object CommonSingleton {

    private var configValue: Config = Config()
    val config: Config
        get() = configValue

    fun release() {
        configValue = Config()
    }

    fun setConfig(config: Config?) {
        // Null resets to a default Config, and the value is published even then.
        configValue = config ?: Config()
        FlowHelper.sendValue("config", configValue)
    }

    fun checkInitConfig() {
        // Only fetches when isValid() rejects the held value.
        if (!config.isValid()) {
            initConfig()
        }
    }

    fun initConfig() {
        // Returns at once; error results and thrown exceptions both end in setConfig(null).
        MainScope().launch(Dispatchers.IO) {
            runCatching {
                val service = NetService.getRetrofitService(CommonApi::class.java)
                when (val result = service.getConfig().handlerErrorResult()) {
                    is ResultBean.Success -> {
                        setConfig(result.data)
                    }

                    is ResultBean.Error -> {
                        setConfig(null)
                    }
                }
            }.getOrElse { setConfig(null) }
        }
    }
}
