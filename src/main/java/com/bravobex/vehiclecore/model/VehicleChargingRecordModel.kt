/*
 * Fetches one request's worth of charge-log records through the charge API and posts each emitted
 * result into the shared pagingData. Along the way it reports status codes through status. Success
 * wraps the returned data, while an error wraps null together with the exception.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.vehiclecore.api.VehicleChargeApi
import com.bravobex.vehiclecore.bean.ChargeLogsBean
import com.bravobex.vehiclecore.bean.GetChargeLogsBean

import kotlinx.coroutines.launch

class VehicleChargingRecordModel : BaseModel() {

    val chargingLogsLiveData = MutableLiveData<ChargeLogsBean>()

    /**
     * 获取充电记录
     */
    fun getChargeLogs(request: GetChargeLogsBean) = viewModelScope.launch {
        // The shared status LiveData is handed to baseFlowRequest, and the flow's results are
        // collected in viewModelScope.
        baseFlowRequest({
            NetService.getRetrofitService(VehicleChargeApi::class.java).getChargeLogs(
                request,
                request.vin
            )
        }, status = status).collect {
            // postValue is used, so results can be delivered from whatever thread the flow emits
            // on.
            pagingData.postValue(
                when (it) {
                    is ResultBean.Success -> {
                        BasePagingData(it.data)
                    }

                    is ResultBean.Error -> {
                        // The "L00002" error code posts status 2, and every other error posts 3.
                        if (it.exception.errorCode == "L00002") {
                            status.postValue(2)
                        } else {
                            status.postValue(3)
                        }
                        // Observers still receive a paging item on failure, carrying null data
                        // plus the exception.
                        BasePagingData(null, it.exception)
                    }
                }
            )
        }
    }
}
