/*
 * Feeds the favourite-check result for one POI into selectPoiFavoriteLiveData.
 */
package com.bravobex.vehicle.model

import com.bravobex.base.net.bean.ResultBean
import com.bravobex.vehiclecore.bean.MapFavoriteExistsBean
import kotlinx.coroutines.flow.FlowCollector

/***
 * POI详情时处理收藏
 *
 */
class IsMapFavoritePoiCollector( private val model: VehicleMapViewModel,private val poiId:String):FlowCollector<ResultBean<MapFavoriteExistsBean>> {

    override suspend fun emit(value: ResultBean<MapFavoriteExistsBean>) {
        if (value is ResultBean.Success){
            // The bean is stamped with the queried poiId; null data posts null, the same as an
            // error.
            model.selectPoiFavoriteLiveData.postValue(value.data?.apply {
                uid = poiId
            })
        }else{
            model.selectPoiFavoriteLiveData.postValue(null)
        }


    }

}
