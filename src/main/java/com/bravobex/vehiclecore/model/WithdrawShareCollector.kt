/*
 * Collects withdraw-share results for a VehicleSharingModel, posting status and success flags,
 * logging and toasting errors.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class WithdrawShareCollector(private val model: VehicleSharingModel) : FlowCollector<ResultBean<Any>> {
    override suspend fun emit(value: ResultBean<Any>) {
        // Posted before branching, so both success and error update status.
        model.status.postValue(6)
        when (value) {
            is ResultBean.Success<Any> -> {
                model.withdrawShareSuccess.postValue(true)
                // Tell car list observers to reload
                MainScope().launch(Dispatchers.IO) {
                    // A zero delay emits at once; each success launches this on a fresh MainScope
                    // using the IO dispatcher.
                    sendValueWithDelay(0L, "REFRESH_CAR_LIST", true)
                }
            }
            is ResultBean.Error -> {
                LogUtils.eTag(model.TAG, value.exception)
                model.withdrawShareSuccess.postValue(false)
                // A toast appears only when the exception has a message.
                value.exception.message?.let { it.toast() }
            }
        }
    }
}
