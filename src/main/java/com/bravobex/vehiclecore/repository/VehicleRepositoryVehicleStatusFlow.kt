/*
 * Mirrors the default vehicle's stored status into a shared holder, then hands both holders and
 * the output flow to checkSend on every database update.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlin.jvm.internal.Ref

internal suspend fun VehicleRepository.collectVehicleStatusFlow(
    status: Ref.ObjectRef<VehicleStatusEntity?>,
    remoteConvertBean: Ref.ObjectRef<RemoteConvertBean?>,
    flow: MutableStateFlow<VehicleStatusEntity?>
) = defaultVehicleChangeFlow.transformLatest<_, VehicleStatusEntity?> {
    LogUtils.iTag(VehicleRepository.TAG, "vehicleStatusFlow collect ${it?.vin}")
    // transformLatest cancels the previous DAO subscription when the vehicle changes, and emitAll
    // forwards each status update for the current VIN; no car emits null without watching the
    // table (see collectCapabilityQuery).
    if (it == null) emit(null) else emitAll(vehicleStatusDao.queryWithFlow(it.vin))
}.collectLatest {
    LogUtils.iTag(
        VehicleRepository.TAG,
        "车况(db): ${it?.vin}, uploadTime: ${it?.updateTime} acquisitionTime:${it?.acquisitionTime}"
    )
    // The status is written to the shared ref before checkSend, so that call sees it next to
    // whatever the command collector stored last.
    status.element = it
    checkSend(remoteConvertBean, status, flow)
}
