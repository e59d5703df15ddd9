/*
 * Sends a real-name verification for a vehicle and reports the outcome through LiveData and
 * toasts. Each request runs in viewModelScope, so it is cancelled with the model. Submission
 * updates the inherited status before and after the network flow emits. Success posts to
 * realNameVerifyResult.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.VerifyApi
import com.bravobex.vehiclecore.bean.RealNameVerifyBean
import kotlinx.coroutines.launch

class VehicleRealNameVerifyModel : BaseModel() {
    @JvmField
    val TAG: String = VehicleRealNameVerifyModel::class.java.name

    /**
     * Only ever set to true, and only after a successful submission; a failed submission leaves it
     * unchanged.
     */
    var realNameVerifyResult: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * 获取实名状态
     */
    fun getRealNameVerify(vin: String) =
        viewModelScope.launch {
            // Each ResultBean the flow emits is matched, but neither branch changes any state.
            baseFlowRequest({ NetService.getRetrofitService(VerifyApi::class.java).getVerifyState(vin) }).collect {
                when (it) {
                    is ResultBean.Success -> {

                    }

                    is ResultBean.Error -> {

                    }
                }
            }
        }

    fun submitRealNameVerify(body: RealNameVerifyBean) =
        viewModelScope.launch {
            // Posted before the request starts, so observers see a change before any network
            // result arrives.
            status.postValue(1)
            baseFlowRequest({ NetService.getRetrofitService(VerifyApi::class.java).realNameAuthentication(body) }).collect {
                // Posted for every emitted result, whether success or error, before the branch
                // runs.
                status.postValue(6)
                when (it) {
                    is ResultBean.Success -> {
                        realNameVerifyResult.postValue(true)
                    }

                    is ResultBean.Error -> {
                        LogUtils.eTag(TAG, it.exception)
                        // A toast appears only when the exception has a non-null message.
                        it.exception.message?.toast()
                    }
                }
            }
        }
}
