/*
 * Sanitizes a vehicle's basics-info preferences, then publishes them. Each time field is a string;
 * only values that parse as Int are checked. Fixes are written into the passed entity's config in
 * place. The entity is then emitted to the state flow and the app widget is refreshed.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.extension.vehicleService
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import kotlinx.coroutines.flow.MutableStateFlow

// Clamps or resets out-of-range time settings before publishing the entity
internal suspend fun normalizeBasicsInfo(vehicleBasicsInfoFlow: MutableStateFlow<VehicleBasicsInfoEntity?>, basicsInfo: VehicleBasicsInfoEntity?) {
    LogUtils.iTag(VehicleRepository.TAG, "偏好: " + basicsInfo?.vin + ", " + basicsInfo?.config)
    // The cap is 60 times rearDemisterTime.max: if max were 15, a stored "1200" becomes "900".
    basicsInfo?.config?.rearDefrostTime?.toIntOrNull()?.let { time ->
        if (time > 60 * DefaultValue.getRearDemisterTime().max) {
            basicsInfo.config?.rearDefrostTime = (60 * DefaultValue.getRearDemisterTime().max).toString()
        }
    }
    basicsInfo?.config?.engineStatusTime?.toIntOrNull()?.let { time ->
        if (!DefaultValue.ARRAY_ENGINE_TIME.contains(time)) {
            basicsInfo.config?.engineStatusTime = (60 * DefaultValue.ENGINE_TIME.default).toString()
        }
    }
    basicsInfo?.config?.hybridEngineRunningTime?.toIntOrNull()?.let { time ->
        if (!DefaultValue.ARRAY_ENGINE_TIME.contains(time)) {
            basicsInfo.config?.hybridEngineRunningTime = (60 * DefaultValue.PHEV_ENGINE_TIME.default).toString()
        }
    }
    // A null entity is still emitted, clearing the flow's value.
    vehicleBasicsInfoFlow.emit(basicsInfo)
    vehicleService?.updateAppWidget()
}
