/*
 * Wraps a flow of nullable Booleans as a Flow<Boolean>, handing every source value to
 * IovHasExpiredFilterCollector.
 */
package com.bravobex.vehiclecore.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IovHasExpiredFilteredFlow(private val source: Flow<Boolean?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Only true values reach the collector, so it may stand as a collector of Boolean?.
        @Suppress("UNCHECKED_CAST")
        source.collect(IovHasExpiredFilterCollector(collector as FlowCollector<Boolean?>))
    }
}
