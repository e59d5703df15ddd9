/*
 * Consumes the fence-deletion result flow the same way as CreateFenceCollector: a success toast
 * then true, or the exception message then false, posted to fenceChangeLiveData.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import kotlinx.coroutines.flow.FlowCollector

class DeleteFenceCollector(private val model: VehicleMapViewModel) : FlowCollector<ResultBean<Any>> {
    override suspend fun emit(value: ResultBean<Any>) {
        when (value) {

            is ResultBean.Success -> {
                toast(ResourceUtils.getString(R.string.ve_fence_delete_successfully))
                model.fenceChangeLiveData.postValue(true)
            }

            is ResultBean.Error -> {
                // With a null message no toast appears, yet false is still posted.
                value.exception.message?.let { toast(it) }
                model.fenceChangeLiveData.postValue(false)
            }

        }
    }

}
