/*
 * Fetches a maintenance manual from the server and exposes it as LiveData. queryMaintenanceManual
 * starts a coroutine in viewModelScope, runs the Retrofit call through baseFlowRequest with this
 * model's status, and posts successful data to maintenanceManual.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.vehiclecore.api.MaintenanceManualApi
import com.bravobex.vehiclecore.bean.MaintenanceManualBean
import com.bravobex.vehiclecore.bean.MaintenanceManualRequest
import kotlinx.coroutines.launch

class MaintenanceManualModel : BaseModel() {
    /**
     * Only successful responses update this, so after a failure observers keep the previous value.
     */
    var maintenanceManual = MutableLiveData<MaintenanceManualBean>()

    fun queryMaintenanceManual(request: MaintenanceManualRequest) {
        viewModelScope.launch {
            baseFlowRequest(
                {
                    NetService.getRetrofitService(MaintenanceManualApi::class.java)
                        .queryMaintenanceManual(request)
                }, status = this@MaintenanceManualModel.status
            ).collect {
                // The Error branch does nothing, so failures never reach maintenanceManual
                // observers.
                when (it) {
                    is ResultBean.Success -> {
                        // postValue delivers on the main thread, and if several posts land before
                        // it runs, only the last one is seen.
                        maintenanceManual.postValue(
                            it.data
                        )
                    }
                    is ResultBean.Error -> {

                    }
                }
            }
        }
    }
}
