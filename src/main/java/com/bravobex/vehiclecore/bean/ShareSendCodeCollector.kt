/*
 * Publishes the send-code outcome: success sets sendCodeSuccess, and failure logs the exception
 * and passes it to sendCodeFailed.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.vehiclecore.model.VehicleSharingModel
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils

import kotlinx.coroutines.flow.FlowCollector

class ShareSendCodeCollector(private val model: VehicleSharingModel) :
    FlowCollector<ResultBean<Any>> {
    override suspend fun emit(value: ResultBean<Any>) {
        // Status 6 is posted before the branch, so it is set on both success and error.
        model.status.postValue(6)
        when (value) {
            is ResultBean.Success -> {
                model.sendCodeSuccess.postValue(true)
            }
            is ResultBean.Error -> {
                LogUtils.eTag(model.TAG, value.exception)
                model.sendCodeFailed.postValue(value.exception)
            }
        }
    }
}
