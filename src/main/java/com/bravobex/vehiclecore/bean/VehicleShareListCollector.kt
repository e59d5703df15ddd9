/*
 * Turns the share-list result into model state: on success it sets status and
 * vehicleSharingResponse, and on failure it logs the exception and sets a status code.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.vehiclecore.model.VehicleSharingModel
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.VehicleSharingResponse

import kotlinx.coroutines.flow.FlowCollector

class VehicleShareListCollector(private val model: VehicleSharingModel) :
    FlowCollector<ResultBean<List<VehicleSharingResponse>>> {

    override suspend fun emit(value: ResultBean<List<VehicleSharingResponse>>) {
        when (value) {
            is ResultBean.Success -> {
                // Success always sets status 6, even when the list is empty.
                model.status.postValue(6)
                model.vehicleSharingResponse.postValue(value.data)
            }
            is ResultBean.Error -> {
                LogUtils.eTag(model.TAG, value.exception)
                // Only error code L00002 maps to status 2; any other code, including null, gives
                // 3.
                if (value.exception.errorCode == "L00002") {
                    model.status.postValue(2)
                } else {
                    model.status.postValue(3)
                }
            }
        }
    }

}
