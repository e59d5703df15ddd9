/*
 * Handles the result flow of an add-favourite request for one Address, turning each emitted
 * ResultBean into a toast and a selectPoiFavoriteLiveData update for that POI.
 */
package com.bravobex.vehicle.model

import android.location.Address
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.extension.toast
import com.bravobex.base.map.geocoder.placeId
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.bean.MapFavoriteExistsBean
import kotlinx.coroutines.flow.FlowCollector

class AddMapFavoritePoiCollector(private val model: VehicleMapViewModel,private val address: Address):
    FlowCollector<ResultBean<String>> {
    override suspend fun emit(value: ResultBean<String>) {


        when(value){
            is ResultBean.Success->{
                toast(ResourceUtils.getString(R.string.re_collection_successful))
                // The bean is built from the place id, the returned string converted with default
                // -1, and true.
                model.selectPoiFavoriteLiveData.postValue( MapFavoriteExistsBean(address.placeId, value.data.toIntWithDefault(-1), true))
            }
            is ResultBean.Error->{
                // An error shows no toast and posts null instead of keeping the previous value.
                model.selectPoiFavoriteLiveData.postValue(null)
            }
        }
    }


}
