/*
 * Re-emits the strings of its source flow with empty ones removed, by collecting the source
 * through a NonEmptyStringCollector wrapped around the caller's collector.
 */
package com.bravobex.recommend.ui.activity.publish

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyStringFlow(
    private val source: Flow<String>
) : Flow<String> {
    
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(NonEmptyStringCollector(collector))
    }
}
