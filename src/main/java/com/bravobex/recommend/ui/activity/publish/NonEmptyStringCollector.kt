/*
 * Wraps another string collector and passes a value on only when it is non-empty, so empty strings
 * never reach the wrapped collector.
 */
package com.bravobex.recommend.ui.activity.publish

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyStringCollector  constructor(
    private val collector: FlowCollector<String>
)  : FlowCollector<String> {
    
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
