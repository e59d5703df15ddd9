/*
 * Maps a create-share-record result onto the model. Success posts true to
 * isCreateShareRecordSuccess, and an error is logged and its exception object is posted to
 * isCreateShareRecordFailed, so observers receive the cause rather than a flag.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils

import kotlinx.coroutines.flow.FlowCollector

internal class CreateShareRecordCollector(
    private val model: VehicleSharingModel
) : FlowCollector<ResultBean<Any?>> {
    override suspend fun emit(value: ResultBean<Any?>) {
        when (value) {
            is ResultBean.Success -> {
                model.isCreateShareRecordSuccess.postValue(true)
            }

            is ResultBean.Error -> {
                LogUtils.eTag(model.TAG, value.exception)
                model.isCreateShareRecordFailed.postValue(value.exception)
            }
        }
    }
}
