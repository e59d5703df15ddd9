/*
 * Reports analytics events through AppMetrica and keeps its user profile ID in step with login
 * state. initYandex activates the SDK with the environment's API key and picks the profile ID from
 * the account's gwId, or the device ID when gwId is empty. The object's init block, run on first
 * access, collects the shared "login_status" flow and repeats that choice on the main thread for
 * each value that arrives. logEvent forwards events unchanged.
 */
package com.bravobex.base.tracking.yandex

import com.bravobex.base.extension.appEnv
import com.bravobex.base.extension.baseApplication
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.utils.DeviceIdUtils
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

object YandexTrackInstance {


    init {
        MainScope().launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val lastUserInfoValue = FlowHelper.hashMap.getOrPut("login_status") {
                MutableSharedFlow<Boolean>()
            } as MutableSharedFlow<Boolean>
            // Collecting a SharedFlow never completes, so this coroutine keeps listening for as
            // long as MainScope lives.
            lastUserInfoValue.collect {
                // 创建主线程上下文
                withContext(Dispatchers.Main) {
                    // 埋点触发，主线程
                    if (it) {
                        // A login with a null or empty gwId leaves the profile ID unchanged; it
                        // does not fall back to the device ID.
                        if (userAccountService.userInfo.gwId?.isNotEmpty() == true) {
                            AppMetrica.setUserProfileID(userAccountService.userInfo.gwId)
                        }
                    } else {
                        AppMetrica.setUserProfileID(DeviceIdUtils.getDeviceId(baseApplication))
                    }
                }
            }
        }
    }

    fun initYandex(){
        val context = baseApplication
        val config = AppMetricaConfig.newConfigBuilder(appEnv.yandexTrackApiKey)
        if (baseApplication.appConfig.isDebug) {
            config.withLogs()
        }
        AppMetrica.activate(context, config.build())
        if (userAccountService.userInfo.gwId?.isNotEmpty() == true) {
            AppMetrica.setUserProfileID(userAccountService.userInfo.gwId)
        } else {
            AppMetrica.setUserProfileID(DeviceIdUtils.getDeviceId(baseApplication))
        }
    }

    fun logEvent(eventName: String, eventData: Map<String, Any>? = LinkedHashMap()) {
        AppMetrica.reportEvent(eventName, eventData)
    }
}
