/*
 * Turns each fence-list result into VehicleMapViewModel LiveData updates: success posts the list
 * and also posts status 4 when it is null or empty, while an error posts an empty list.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.net.bean.ResultBean
import com.bravobex.vehiclecore.bean.EFenceBean

import kotlinx.coroutines.flow.FlowCollector

class QueryEFenceListCollector(private val model: VehicleMapViewModel) :
    FlowCollector<ResultBean<List<EFenceBean>>> {
    override suspend fun emit(value: ResultBean<List<EFenceBean>>) {
        when (value) {
            is ResultBean.Success -> {
                if (value.data.isNullOrEmpty()) {
                    // status 4 marks an empty fence list
                    model.eFenceListStatusLiveData.postValue(4)
                }
                // A null list is replaced by an empty one, so this LiveData never receives null.
                model.eFenceListLiveData.postValue(value.data ?: arrayListOf())
            }
            is ResultBean.Error -> {
                model.eFenceListLiveData.postValue(arrayListOf())
            }
        }
    }
}
