/*
 * Publishes share-detail results to the model: success data goes to shareRecordDetail, and an
 * error only shows its message as a toast.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.vehiclecore.model.VehicleSharingModel
import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.vehiclecore.bean.ShareRecordDetailResponse

import kotlinx.coroutines.flow.FlowCollector

class ShareDetailCollector(private val model : VehicleSharingModel) :
    FlowCollector<ResultBean<ShareRecordDetailResponse>> {
    override suspend fun emit(value: ResultBean<ShareRecordDetailResponse>) {

        when (value) {
            is ResultBean.Success -> {
                model.shareRecordDetail.postValue(value.data)
            }
            is ResultBean.Error -> {
                // No toast appears when the message is null.
                value.exception.message?.toast()
            }
        }
    }
}
