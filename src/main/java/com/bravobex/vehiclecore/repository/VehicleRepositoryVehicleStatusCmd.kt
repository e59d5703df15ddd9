/*
 * Writes each remote-control command into the shared holder, then calls checkSend with the same
 * status holder and flow that the status collector uses.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

internal suspend fun VehicleRepository.collectVehicleCmdStatus(
    remoteConvertBean: Ref.ObjectRef<RemoteConvertBean?>,
    status: Ref.ObjectRef<VehicleStatusEntity?>,
    flow: MutableStateFlow<VehicleStatusEntity?>
) = VehicleCmdRepository.remoteControlFlow.collectLatest { cmd ->
    remoteConvertBean.element = cmd
    LogUtils.iTag(VehicleRepository.TAG, "车况(cmd): ${cmd?.vin}, ${cmd?.isExecute}")
    // collectLatest abandons a still-suspended earlier block when a newer command arrives.
    checkSend(remoteConvertBean, status, flow)
}
