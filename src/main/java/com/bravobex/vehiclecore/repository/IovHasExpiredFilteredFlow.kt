/*
 * Wraps a flow of nullable Booleans as a Flow<Boolean>, handing every source value to
 * IovHasExpiredFilterCollector.
 */
package com.bravobex.vehiclecore.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IovHasExpiredFilteredFlow(private val source: Flow<Boolean?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IovHasExpiredFilterCollector(collector))
    }
}
