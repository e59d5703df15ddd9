/*
 * Sends a sign-agreement request to the vehicle API and reports the outcome on LiveData. Each
 * method launches a coroutine, calls the Retrofit endpoint, and posts true on success or false on
 * error.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.bean.SignAgreementRequest
import kotlinx.coroutines.launch

class VehicleTServiceModel : BaseModel() {


    /**
 * 同意条款营运项目
 */
    val updateAgreement = MutableLiveData<Boolean>()

    /**
     * 取消条款营运项目
     */
    val updateAgreementCancel = MutableLiveData<Boolean>()

    /**
     * 同意条款营运项目
     */
    fun updateAgreement(req: SignAgreementRequest) {
        // Tied to viewModelScope, so a request still running when the model is cleared is
        // cancelled and posts nothing.
        viewModelScope.launch {
            baseFlowRequest({
                val api = NetService.getRetrofitService(VehicleApi::class.java)
                api.updateSignAgreements(req)
            }).collect {
                when (it) {
                    is ResultBean.Success -> {
                        // postValue reaches observers on the main thread; if several posts land
                        // before it runs, only the last is seen.
                        updateAgreement.postValue(true)
                    }
                    is ResultBean.Error -> {
                        updateAgreement.postValue(false)
                        // With a null exception message no toast appears, but false is still
                        // posted.
                        it.exception.message?.let { it1 -> toast(it1) }
                    }
                }
            }
        }
    }

    /**
     * 取消条款营运项目
     */
    fun updateAgreementCancel(req: SignAgreementRequest) {
        viewModelScope.launch {
            baseFlowRequest({
                val api = NetService.getRetrofitService(VehicleApi::class.java)
                // Same call as updateAgreement; only the LiveData receiving the result differs, so
                // agree versus cancel rests on what req carries.
                api.updateSignAgreements(req)
            }).collect {
                when (it) {
                    is ResultBean.Success -> {
                        updateAgreementCancel.postValue(true)
                    }
                    is ResultBean.Error -> {
                        updateAgreementCancel.postValue(false)
                        it.exception.message?.let { it1 -> toast(it1) }
                    }
                }
            }
        }
    }
}
