/*
 * Consumes the fence-creation result flow: success shows the activation toast, and both outcomes
 * post to fenceChangeLiveData, true or false.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import kotlinx.coroutines.flow.FlowCollector

class CreateFenceCollector(private val model: VehicleMapViewModel) :
    FlowCollector<ResultBean<Any>> {
    override suspend fun emit(value: ResultBean<Any>) {
        when (value) {
            is ResultBean.Success -> {
                toast(ResourceUtils.getString(R.string.ve_fence_add_success_activation))
                model.fenceChangeLiveData.postValue(true)
            }

            is ResultBean.Error -> {
                // The toast is skipped when the exception has no message, but false is still
                // posted.
                value.exception.message?.let { toast(it) }
                model.fenceChangeLiveData.postValue(false)
            }
        }
    }
}
