/*
 * Reacts to the outcome of removing a favorite. On success it shows the cancelled-favorite toast
 * and posts a MapFavoriteExistsBean that marks this address as no longer favorited. On error it
 * posts null to the same LiveData.
 */
package com.bravobex.vehicle.model

import android.location.Address

import com.bravobex.base.extension.toast
import com.bravobex.base.map.geocoder.id
import com.bravobex.base.map.geocoder.placeId
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.bean.MapFavoriteExistsBean

import kotlinx.coroutines.flow.FlowCollector

class RemoveMapFavoritePoiCollector(
    private val model: VehicleMapViewModel,
    private val address: Address
) : FlowCollector<ResultBean<Any?>> {
    override suspend fun emit(value: ResultBean<Any?>) {
        when (value) {
            is ResultBean.Success -> {
                // 已取消收藏
                toast(ResourceUtils.getString(R.string.re_cancel_favorites))
                // Place id and id come from the same address whose removal was requested, and the
                // false flag lets observers show it as unfavorited.
                model.selectPoiFavoriteLiveData.postValue(
                    MapFavoriteExistsBean(
                        address.placeId,
                        address.id,
                        false
                    )
                )
            }
            is ResultBean.Error -> {
                model.selectPoiFavoriteLiveData.postValue(null)
            }
        }
    }
}
