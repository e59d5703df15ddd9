/*
 * Exposes the repository's vehicle list as LiveData and starts IO coroutines that refresh vehicles
 * or set a default vehicle. acquireVehicles returns nothing: new data reaches the UI only through
 * carListLiveData. configDefaultVehicle calls the server first and reports each outcome through
 * configDefaultVehicleMutableLiveData. Both LiveData fields are lazy, so each is created on first
 * access.
 */
package com.bravobex.vehicle.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.bean.SetDefaultResult
import com.bravobex.vehiclecore.bean.VehicleDefaultDto
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CarListViewModel : BaseModel() {

    val list: MutableList<VehicleCarInfoEntity> = mutableListOf()

    val repository by lazy {
        VehicleRepository.instance
    }

    /**
     * asLiveData collects the repository flow only while this LiveData has active observers.
     */
    val carListLiveData: LiveData<List<VehicleCarInfoEntity>?> by lazy {
        repository.vehicleListFlow.asLiveData()
    }

    //车辆获取
    fun acquireVehicles(
        sendFlowMsgWhenDataNotChange: Boolean = false,
        createVirtualVehicleWhenVirtualVehicleMode: Boolean = false
    ) {
        // viewModelScope cancels the refresh when the ViewModel is cleared; the two flags and the
        // inherited status are passed to the repository unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            repository.acquireVehicles(
                status,
                sendFlowMsgWhenDataNotChange = sendFlowMsgWhenDataNotChange,
                createVirtualVehicleWhenVirtualVehicleMode = createVirtualVehicleWhenVirtualVehicleMode
            )
        }
    }

    /**
     * Written with postValue because results arrive on an IO thread; values posted in quick
     * succession may merge into one.
     */
    val configDefaultVehicleMutableLiveData by lazy { MutableLiveData<SetDefaultResult>() }

    fun configDefaultVehicle(requestDefaultVehicle: VehicleCarInfoEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            baseFlowRequest({
                val vehicleApi = NetService.getRetrofitService(VehicleApi::class.java)
                vehicleApi.configDefaultVehicle(
                    VehicleDefaultDto(
                        requestDefaultVehicle.vin,
                        requestDefaultVehicle.salesMarket
                    )
                )
            }, status = status).collect {
                when (it) {
                    is ResultBean.Success -> {
                        // The local default changes only after the server accepts the request, and
                        // before success is posted, so observers reacting to success see the
                        // updated repository.
                        repository.configDefaultVehicle(requestDefaultVehicle)
                        configDefaultVehicleMutableLiveData.postValue(
                            SetDefaultResult(
                                true,
                                vehicleId = requestDefaultVehicle.vehicleId
                            )
                        )
                    }
                    is ResultBean.Error -> {
                        // A failure result has no vehicleId, and its message is null when the
                        // exception has none.
                        configDefaultVehicleMutableLiveData.postValue(
                            SetDefaultResult(
                                false,
                                message = it.exception.message
                            )
                        )
                    }
                }
            }
        }
    }
}
