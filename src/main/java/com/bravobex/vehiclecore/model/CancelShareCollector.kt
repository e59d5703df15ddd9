/*
 * Turns the result of a cancel-share request into LiveData on VehicleSharingModel. Success posts
 * true to isCancelShareSuccess, while an error is logged, posts false and shows the exception
 * message as a toast.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils

import kotlinx.coroutines.flow.FlowCollector

internal class CancelShareCollector(
    private val model: VehicleSharingModel
) : FlowCollector<ResultBean<Any?>> {
    override suspend fun emit(value: ResultBean<Any?>) {
        when (value) {
            is ResultBean.Success -> {
                model.isCancelShareSuccess.postValue(true)
            }
            is ResultBean.Error -> {
                LogUtils.eTag(model.TAG, value.exception)
                model.isCancelShareSuccess.postValue(false)
                // A null exception message skips the toast, but false is still posted.
                value.exception.message?.let { toast(it) }
            }
        }
    }
}
