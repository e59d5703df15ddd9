/*
 * Extracts sharable functions from a vehicle capability result. On success it walks only the top
 * level of treeVO and posts the children of each node whose functionCode is "1" to
 * realShareFunctions. Errors are only logged.
 */
package com.bravobex.vehiclecore.model

import android.text.TextUtils

import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity

import kotlinx.coroutines.flow.FlowCollector

internal class FindVehicleItemCollector(
    private val model: VehicleSharingModel
) : FlowCollector<ResultBean<VehicleCapabilityEntity>> {
    override suspend fun emit(value: ResultBean<VehicleCapabilityEntity>) {
        when (value) {
            is ResultBean.Success -> value.data?.treeVO?.let { list ->
                list.forEach { item ->
                    if (TextUtils.equals(item.functionCode, "1")) {
                        model.realShareFunctions.postValue(item.children)
                    }
                }
            }

            is ResultBean.Error -> LogUtils.eTag(model.TAG, value.exception)
        }
    }
}
