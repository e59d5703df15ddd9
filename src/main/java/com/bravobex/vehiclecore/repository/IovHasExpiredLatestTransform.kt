/*
 * Waits until the expiry flow reports true while the main tab state is VEHICLE, then passes that
 * single true to the collector. The tab state is kept in a map shared across the process and keyed
 * by name. Any code using the same key therefore drives this check.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.flow.StateFlowHelper
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

internal class IovHasExpiredLatestTransform(private val repository: VehicleRepository) {

    /**
     * Suspends until one qualifying value arrives; the vehicle argument has no effect on the
     * result.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>, @Suppress("UNUSED_PARAMETER") vehicle: VehicleCarInfoEntity?) {
        val iovExpiredFlow = repository.iovHasExpiredFlow
        // Shared tab state flow, created on first access
        val hashMap = StateFlowHelper.hashMap
        // The cast holds only if every user of this key stores a MutableStateFlow<String?>.
        @Suppress("UNCHECKED_CAST")
        val tabChangedStateFlow = hashMap.getOrPut("MAIN_TAB_CHANGED_STATUS") {
            MutableStateFlow<String?>(null)
        } as MutableStateFlow<String?>
        //检验当前车机Tab状态是否为VEHICLE
        //值变化时重新判断最新值
        iovExpiredFlow.combine(tabChangedStateFlow) { expired, status ->
            expired == true && status == "VEHICLE"
        }.filter { it }  //过滤只有值为TRUE时才emit
            .take(1)         //只获取第一次获取的值
            .also { collector.emitAll(it) }
    }

}
