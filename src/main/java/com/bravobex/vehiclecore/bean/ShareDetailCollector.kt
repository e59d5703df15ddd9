/*
 * Publishes share-detail results to the model: success data goes to shareRecordDetail, and an
 * error only shows its message as a toast.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.vehiclecore.model.VehicleSharingModel
import androidx.lifecycle.MutableLiveData
import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.vehiclecore.bean.ShareRecordDetailResponse

import kotlinx.coroutines.flow.FlowCollector

class ShareDetailCollector(private val model : VehicleSharingModel) :
    FlowCollector<ResultBean<ShareRecordDetailResponse>> {
    override suspend fun emit(value: ResultBean<ShareRecordDetailResponse>) {

        // The cast needs shareRecordDetail to be a MutableLiveData instance, or it throws.
        when (value) {
            is ResultBean.Success -> {
                (model.shareRecordDetail as MutableLiveData<ShareRecordDetailResponse>).postValue(value.data)
            }
            is ResultBean.Error -> {
                // No toast appears when the message is null.
                value.exception.message?.toast()
            }
        }
    }
}
