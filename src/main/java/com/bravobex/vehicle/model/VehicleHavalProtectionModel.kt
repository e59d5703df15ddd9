/*
 * Fetches extended-warranty data for a vehicle identified by its VIN and publishes each result
 * through its own LiveData. Every query follows the same path: it returns silently when the VIN is
 * null, then launches a coroutine in viewModelScope so the request is cancelled with the model. It
 * wraps the Retrofit call in baseFlowRequest with the shared status flag for loading, and posts
 * the data on success. The methods share no state except status, so they can be called in any
 * order or at the same time.
 */
package com.bravobex.vehicle.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.vehiclecore.api.VehicleHavalProtectionApi
import com.bravobex.vehiclecore.bean.WarrantyBasicResponse
import com.bravobex.vehiclecore.bean.WarrantyCloseReminderRequest
import com.bravobex.vehiclecore.bean.WarrantyPurchaseStatusResponse
import com.bravobex.vehiclecore.bean.WarrantyReminderResponse
import kotlinx.coroutines.launch

class VehicleHavalProtectionModel:BaseModel() {

    /**
     * Created on first access. Observers get nothing until a successful query posts, and a failed
     * query leaves the previous value in place.
     */
    val warrantyBasicLiveData: MutableLiveData<WarrantyBasicResponse?> by lazy {
        MutableLiveData<WarrantyBasicResponse?>()
    }
    /**
     * 查询延保基础信息
     */
    fun queryWarranty(vin: String?) {
        // A null VIN makes no request and posts nothing, so observers are not notified at all.
        vin ?: return
        viewModelScope.launch {
            baseFlowRequest(
                request = {
                    NetService.getRetrofitService(
                        VehicleHavalProtectionApi::class.java
                    ).queryWarranty(vin)
                },
                status = status,
            ).collect {
                when (it) {
                    is ResultBean.Success -> {
                        // postValue can be called from any thread. If several successes arrive
                        // before the main thread runs, observers see only the last one.
                        warrantyBasicLiveData.postValue(it.data)
                    }

                    is ResultBean.Error -> {
                    }

                }
            }
        }
    }

    val warrantyPurchaseStatusLiveData: MutableLiveData<WarrantyPurchaseStatusResponse?> by lazy {
        MutableLiveData<WarrantyPurchaseStatusResponse?>()
    }

    /**
     * 查询延保购买状态
     */
    fun queryWarrantyPurchaseStatus(vin: String?) {
        // Same null-VIN rule as queryWarranty: no request is made and the LiveData keeps its old
        // value.
        vin ?: return
        viewModelScope.launch {
            baseFlowRequest(
                request = {
                    NetService.getRetrofitService(
                        VehicleHavalProtectionApi::class.java
                    ).queryWarrantyPurchaseStatus(vin)
                },
                status = status,
            ).collect {
                when (it) {
                    is ResultBean.Success -> {
                        warrantyPurchaseStatusLiveData.postValue(it.data)
                    }

                    is ResultBean.Error -> {
                    }

                }
            }
        }
    }

    val warrantyReminderLiveData: MutableLiveData<WarrantyReminderResponse?> by lazy {
        MutableLiveData<WarrantyReminderResponse?>()
    }

    /**
     * 延保到期提醒查询
     */
    fun queryWarrantyReminder(vin:String?){
        vin ?: return
        viewModelScope.launch {
            baseFlowRequest(
                request = {
                    NetService.getRetrofitService(
                        VehicleHavalProtectionApi::class.java
                    ).queryWarrantyReminder(vin)
                },
                status = status,
            ).collect {
                when (it) {
                    is ResultBean.Success -> {
                        warrantyReminderLiveData.postValue(it.data)
                    }

                    is ResultBean.Error -> {
                    }

                }
            }
        }
    }

    /**
     * Unlike the other three LiveData fields, this one receives null on failure, so an observer
     * can tell a failed close from a returned result.
     */
    val warrantyCloseReminderLiveData: MutableLiveData<Boolean?> by lazy {
        MutableLiveData<Boolean?>()
    }
    /**
     * 关闭延保到期提醒
     */
    fun warrantyCLoseReminder(vin: String?, scenario: Int){
        vin ?: return
        viewModelScope.launch {
            baseFlowRequest(
                request = {
                    NetService.getRetrofitService(
                        VehicleHavalProtectionApi::class.java
                    ).closeWarrantyReminder(WarrantyCloseReminderRequest(vin,scenario))
                },
                status = status,
            ).collect {
                when (it) {
                    is ResultBean.Success -> {
                        warrantyCloseReminderLiveData.postValue(it.data)
                    }

                    is ResultBean.Error -> {
                        // Posting null means even a repeated failure notifies observers again,
                        // because each postValue dispatches to them.
                        warrantyCloseReminderLiveData.postValue(null)
                    }
                }
            }
        }
    }
}
