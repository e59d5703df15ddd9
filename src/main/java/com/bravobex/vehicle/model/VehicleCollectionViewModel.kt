/*
 * Loads pages of saved map favorites from the vehicle map API and deletes single favorites,
 * reporting results through LiveData and a keyed flow helper. requestCollect runs the page query
 * with the shared status and posts each result, wrapped in BasePagingData, to pagingData.
 * removeMapFavoritePoi shows loading around a delete call and, on success, broadcasts that the
 * favorite no longer exists.
 */
package com.bravobex.vehicle.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.bean.BasePagingData
import com.bravobex.vehiclecore.api.VehicleMapApi
import com.bravobex.vehiclecore.bean.MapFavorite
import com.bravobex.vehiclecore.bean.MapFavoriteDeleteDto
import com.bravobex.vehiclecore.bean.MapFavoriteExistsBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VehicleCollectionViewModel : BaseModel() {

    val TAG: String = VehicleMapViewModel::class.java.simpleName

    val showLoadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    var pageSize = 20

    fun requestCollect(index: Int, pageSize: Int) {
        // Stored in the field because the request lambda reads the field, so a later call changes
        // the size used by subsequent requests.
        this.pageSize = pageSize;
        viewModelScope.launch {
            baseFlowRequest({
                val service = NetService.getRetrofitService(VehicleMapApi::class.java)
                service.queryMapFavorite(index, this@VehicleCollectionViewModel.pageSize)
            }, status = status).collect { bean ->
                val data = when (bean) {
                    is ResultBean.Success -> BasePagingData(bean.data)
                    is ResultBean.Error -> {
                        // The error code "L00002" sets status 2 and any other error sets 3; either
                        // way the exception is still posted to pagingData.
                        if (bean.exception.errorCode == "L00002") {
                            status.postValue(2)
                        } else {
                            status.postValue(3)
                        }
                        BasePagingData(error = bean.exception)
                    }
                }
                pagingData.postValue(data)
            }
        }
    }

    fun removeMapFavoritePoi(mapFavorite: MapFavorite) {
        // setValue runs synchronously and must be called on the main thread, so it happens before
        // switching to IO; the later updates use postValue because collection runs on IO.
        showLoadingLiveData.setValue(true);

        viewModelScope.launch(Dispatchers.IO) {
            LogUtils.iTag(TAG, "removeMapFavoritePoi " + mapFavorite.id + " " + mapFavorite.uid);
            baseFlowRequest({
                val service = NetService.getRetrofitService(VehicleMapApi::class.java)
                val dto = MapFavoriteDeleteDto(mapFavorite.id.toString())
                service.deleteMapFavorite(dto)
            }).collect { bean ->
                when (bean) {
                    is ResultBean.Success -> {
                        showLoadingLiveData.postValue(false);
                        // Subscribers to this key receive the favorite's uid and id with false,
                        // meaning it is no longer saved.
                        FlowHelper.sendValue(key = "REMOVE_MAP_FAVORITE_POI",
                            value = MapFavoriteExistsBean(mapFavorite.uid, mapFavorite.id, false))
                    }
                    is ResultBean.Error -> {
                        showLoadingLiveData.postValue(false);
                        // A toast appears only when the error carries a non-null message.
                        bean.exception.message?.apply {
                            toast(this);
                        }
                    }
                }
            }
        }
    }
}
