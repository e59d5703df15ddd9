/*
 * Sends three device requests (device marking, login or account switch, and account unbinding) and
 * publishes their outcomes through the LiveData fields below. Each method builds a request body,
 * launches a coroutine in viewModelScope, passes the Retrofit call to baseFlowRequest and collects
 * the resulting flow of ResultBean values. When changeUiStatus is true, the inherited status
 * LiveData is passed as the loading target; otherwise null is passed. The methods share no state
 * besides these LiveData fields.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.vehiclecore.api.HuServiceApi
import com.bravobex.vehiclecore.bean.EngineChangeAccountBean
import com.bravobex.vehiclecore.bean.EngineLoginBean
import com.bravobex.vehiclecore.bean.EngineLoginDto
import kotlinx.coroutines.launch

class HuServiceModel : BaseModel() {

    /**
     * Receives the raw data of a successful engineCode call. Nothing is posted on failure, so
     * observers see no change when that request fails.
     */
    var engineCodeResult = MutableLiveData<Any>()

    /**
     * Holds the login result, or null after a failed request, so an observer can tell failure from
     * success.
     */
    var engineLoginResult = MutableLiveData<EngineLoginBean?>()

    /**
     * Set to true after a successful unbind and false after a failed one.
     */
    var engineReleaseResult = MutableLiveData<Boolean>()

    /**
     * 设备标记上报
     */
    fun engineCode(deviceCode: String?, changeUiStatus: Boolean = false) {

        // loginType is always 1 here, whereas engineLogin lets the caller choose it.
        val engineLoginDto = EngineLoginDto(
            deviceCode = deviceCode,
            loginType = 1
        )

        viewModelScope.launch {

            val flow = baseFlowRequest(
                request = {
                    NetService.getRetrofitService(HuServiceApi::class.java)
                        .engineCode(engineLoginDto)
                },
                status = if (changeUiStatus) {
                    // status is passed only when changeUiStatus is true. The default of false
                    // keeps this report from driving the loading state.
                    status
                } else {
                    null
                }
            )

            flow.collect {
                // Errors are dropped here without a toast or a posted value.
                when (it) {
                    is ResultBean.Success -> {
                        engineCodeResult.postValue(it.data)
                    }

                    is ResultBean.Error -> {}
                }
            }

        }
    }

    /**
     * 设备登录 / 切换账号
     */
    fun engineLogin(
        deviceCode: String?,
        loginType: Int?,
        changeUiStatus: Boolean = true,

        ) {
        val engineLoginDto = EngineLoginDto(
            deviceCode = deviceCode,
            loginType = loginType
        )
        viewModelScope.launch {
            val flow = baseFlowRequest(
                request = {
                    NetService.getRetrofitService(HuServiceApi::class.java)
                        .engineLogin(engineLoginDto)
                },
                status = if (changeUiStatus) status else null
            )

            flow.collect {
                when (it) {
                    is ResultBean.Success -> {
                        engineLoginResult.postValue(it.data)
                    }

                    is ResultBean.Error -> {
                        // The toast appears only when the exception carries a message; null is
                        // posted either way.
                        it.exception.message?.toast()
                        engineLoginResult.postValue(null)
                    }
                }
            }

        }


    }


    /**
     * 设备账号解绑
     */
    fun engineChangeAccount(
        requestId: String,
        changeUiStatus: Boolean = true
    ) {
        viewModelScope.launch {
            // The request body is built inside apiCall, so it is created only when that lambda
            // runs.
            val flow = baseFlowRequest(
                request = {
                    val requestBody = EngineChangeAccountBean(
                        requestId = requestId
                    )
                    NetService.getRetrofitService(HuServiceApi::class.java)
                        .engineChangeAccountLogin(requestBody)
                },
                status = if (changeUiStatus) status else null
            )

            flow.collect {
                when (it) {
                    is ResultBean.Success -> {
                        // The success data is discarded; only the boolean outcome reaches
                        // observers.
                        engineReleaseResult.postValue(true)
                    }

                    is ResultBean.Error -> {
                        it.exception.message?.toast()
                        engineReleaseResult.postValue(false)
                    }
                }
            }
        }
    }

}
