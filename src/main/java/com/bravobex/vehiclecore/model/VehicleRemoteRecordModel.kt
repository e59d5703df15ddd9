/*
 * Loads a page of remote-control history for a vehicle and publishes it to the inherited
 * pagingData. Both success and failure are wrapped in BasePagingData, so observers receive one
 * value type either way.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.bean.VrcHistoryPhoneDto
import kotlinx.coroutines.launch

class VehicleRemoteRecordModel : BaseModel() {

    suspend fun getApi(): VehicleApi = NetService.getRetrofitService(VehicleApi::class.java)

    fun getRecordList(body: VrcHistoryPhoneDto) {
        viewModelScope.launch {
            // The vin is passed both inside the body and as a separate argument; the inherited
            // status goes to baseFlowRequest.
            baseFlowRequest({ getApi().getVrcHistory(body,body.vin) }, status = status).collect {
                val result = when (it) {
                    is ResultBean.Success -> {
                        BasePagingData(it.data)
                    }

                    is ResultBean.Error -> {
                        // Failure carries null data plus the exception, so observers can tell it
                        // apart from a successful page.
                        BasePagingData(null, it.exception)
                    }
                }
                pagingData.postValue(result)
            }
        }
    }
}
