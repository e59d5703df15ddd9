/*
 * Prepares a vehicle's capability tree for publishing. findCapabilityCode gathers codes from the
 * children of top-level groups "1" and "3" into two separate lists. The lists then replace the
 * repository's shared functionsCode and functionsCodeMy. The entity is emitted and the widget
 * refreshed.
 */
package com.bravobex.vehiclecore.repository

import android.text.TextUtils
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity
import kotlinx.coroutines.flow.MutableStateFlow

// Collects the capability codes of function groups "1" and "3" before publishing the entity
internal suspend fun VehicleRepository.normalizeCapabilityItem(
    vehicleCapabilityItemFlow: MutableStateFlow<VehicleCapabilityEntity?>,
    capabilityEntity: VehicleCapabilityEntity?
) {
    LogUtils.iTag(VehicleRepository.TAG, "能力项: " + capabilityEntity?.vin + ", size: " + capabilityEntity?.treeVO?.size)
    // The lists are rebuilt on every call, so codes from an earlier vehicle never carry over. A
    // null entity or tree leaves both lists empty.
    val arrayList = ArrayList<String>()
    val arrayListMy = ArrayList<String>()
    capabilityEntity?.treeVO?.forEach { treeVO ->
        if (TextUtils.equals(treeVO.functionCode, "1")) {
            findCapabilityCode(treeVO.children, arrayList)
        }
        if (TextUtils.equals(treeVO.functionCode, "3")) {
            findCapabilityCode(treeVO.children, arrayListMy)
        }
    }
    // Assigned before the emit, so collectors reacting to the new entity already see its codes.
    VehicleRepository.functionsCode = arrayList
    VehicleRepository.functionsCodeMy = arrayListMy
    vehicleCapabilityItemFlow.emit(capabilityEntity)
    vehicleService?.updateAppWidget()
}
