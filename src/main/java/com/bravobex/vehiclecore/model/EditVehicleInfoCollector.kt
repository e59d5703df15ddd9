/*
 * Applies the result of a vehicle info edit. On success it may toast the new name, writes the
 * name, number and sort order for the VIN into the local vehicle database, then posts the request
 * to editVehicleInfoSuccess. On error it logs the exception and toasts its message.
 */
package com.bravobex.vehiclecore.model

import com.bravobex.base.extension.delayToast
import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.R
import com.bravobex.vehiclecore.bean.CarInfoUpdateRequest
import com.bravobex.vehiclecore.db.VehicleDataBase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class EditVehicleInfoCollector(
    private val model: VehicleSharingModel,
    private val newDisplayName: String?,
    private val req: CarInfoUpdateRequest,
    private val scope: CoroutineScope
) : FlowCollector<ResultBean<Any?>> {
    override suspend fun emit(value: ResultBean<Any?>) {
        // Status 6 is posted before branching, so it is set on both success and error.
        model.status.postValue(6)
        when (value) {
            is ResultBean.Success -> {
                newDisplayName?.let {
                    // This toast is shown only when a new display name was given; a null name
                    // skips it.
                    ResourceUtils.getString(R.string.ve_switch_name, it).delayToast()
                }
                VehicleDataBase.updateVehicleInfo(req.vin,
                    with(ARouterUtils) {
                        scope.params("vehicleName", req.vehicleName)
                            .params("vehicleNumber", req.vehicleNumber)
                            .params("sort", req.sort)
                    }
                )
                // The request is posted only after the database write, so observers see stored
                // values.
                model.editVehicleInfoSuccess.postValue(req)
            }

            is ResultBean.Error -> {
                LogUtils.eTag(model.TAG, value.exception)
                value.exception.message?.let { toast(it) }
            }
        }
    }
}
