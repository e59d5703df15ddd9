/*
 * Asks for the vehicle's maintenance manual and publishes the preview URL, or null, on
 * maintenanceManualUrlFlow. The request runs as a flow of ResultBean and is read by an inline
 * collector. runCatching wraps the whole collection, so a thrown exception still emits null and
 * logs the error.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.bean.MaintenanceManualBean
import com.bravobex.vehiclecore.bean.MaintenanceManualRequest
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import kotlinx.coroutines.flow.FlowCollector

//查询保养手册，预览地址发到 maintenanceManualUrlFlow，失败时发 null
context(repository: VehicleRepository)
suspend fun requestMaintenanceManual(carInfoEntity: VehicleCarInfoEntity) = runCatching {
    baseFlowRequest({
        // A missing brand code or vCode is sent as an empty string. Country and language come from
        // the current selection.
        NetService.getRetrofitService(VehicleApi::class.java).queryMaintenanceManual(
            MaintenanceManualRequest(
                carInfoEntity.brandCode ?: "",
                carInfoEntity.vCode ?: "",
                LanguageUtil.getSelectedCountryCodeIOS2(),
                LanguageUtil.getSelectedLanguage()
            )
        )
    }).collect(object : FlowCollector<ResultBean<MaintenanceManualBean>> {
        override suspend fun emit(value: ResultBean<MaintenanceManualBean>) {
            when (value) {
                is ResultBean.Success<MaintenanceManualBean> -> {
                    // A success with no data or no preview URL also emits null, so listeners
                    // cannot tell it apart from a failure.
                    repository.maintenanceManualUrlFlow.emit(value.data?.previewUrl)
                }

                is ResultBean.Error -> {
                    repository.maintenanceManualUrlFlow.emit(null)
                }
            }
        }
    })
}.onFailure {
    repository.maintenanceManualUrlFlow.emit(null)
    LogUtils.eTag(VehicleRepository.TAG, "queryMaintenanceManual", it)
}
