/*
 * Wraps a collector and passes on only true values; every value must be a Boolean or the cast
 * fails.
 */
package com.bravobex.vehiclecore.repository

import kotlinx.coroutines.flow.FlowCollector

internal class IovHasExpiredFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value as Boolean) collector.emit(value)
    }

}
