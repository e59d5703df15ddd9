/*
 * Handles the result of a fence update. Success shows an activated or closed toast and posts true
 * to fenceChangeLiveData. Failure shows the error message as a toast when there is one and posts
 * false.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.bean.EFenceBean

import kotlinx.coroutines.flow.FlowCollector

class UpdateFenceCollector(private val closeOrOpen: Boolean?, private val eFenceBean: EFenceBean, private val model: VehicleMapViewModel) :
    FlowCollector<ResultBean<Any>> {
    override suspend fun emit(value: ResultBean<Any>) {
        when (value) {
            is ResultBean.Success -> {
                // A null closeOrOpen, or a fence whose isActiveStatus is false, gives the
                // activated message. Only a non-null flag together with an active fence gives the
                // closed message.
                if (closeOrOpen == null || !eFenceBean.isActiveStatus) {
                    // 电子围栏生效成功
                    toast(ResourceUtils.getString(R.string.ve_fence_activated))
                } else {
                    // 电子围栏关闭成功
                    toast(ResourceUtils.getString(R.string.ve_fence_closed))
                }
                model.fenceChangeLiveData.postValue(true)
            }
            is ResultBean.Error -> {
                value.exception.message.also {
                    if (it != null) {
                        toast(it)
                    }
                }
                model.fenceChangeLiveData.postValue(false)
            }
        }
    }

}
