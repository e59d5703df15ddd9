/*
 * Reports the send-to-vehicle outcome through send2VehicleError: an empty string on success and
 * the exception message on failure.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.net.bean.ResultBean

import kotlinx.coroutines.flow.FlowCollector

class Send2VehicleCollector(private val model: VehicleMapViewModel) : FlowCollector<ResultBean<Any?>> {
    override suspend fun emit(value: ResultBean<Any?>) {
        when (value) {
            is ResultBean.Success -> {
                model.send2VehicleError.postValue("")
            }
            is ResultBean.Error -> {
                // A Throwable message can be null.
                model.send2VehicleError.postValue(value.exception.message)
            }
        }
    }
}
