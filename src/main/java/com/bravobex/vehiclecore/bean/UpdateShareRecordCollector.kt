/*
 * Reports the share-record update result through isUpdateShareRecordSuccess, with true on success
 * and false on error.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.vehiclecore.model.VehicleSharingModel
import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils

import kotlinx.coroutines.flow.FlowCollector

class UpdateShareRecordCollector(private val model: VehicleSharingModel) :
    FlowCollector<ResultBean<Any>> {
    override suspend fun emit(value: ResultBean<Any>) {
        when (value) {
            is ResultBean.Success -> {
                model.isUpdateShareRecordSuccess.postValue(true)
            }
            is ResultBean.Error -> {
                LogUtils.eTag(model.TAG, value.exception)
                // An error also logs the exception and shows a toast of its message when that
                // message is not null, and observers get false either way.
                model.isUpdateShareRecordSuccess.postValue(false)
                value.exception.message?.toast()
            }
        }
    }
}
