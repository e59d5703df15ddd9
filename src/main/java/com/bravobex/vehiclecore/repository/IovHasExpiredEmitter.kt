/*
 * Forwards each expiry flag into the shared flow, suspending whenever emit must wait.
 */
package com.bravobex.vehiclecore.repository

import kotlinx.coroutines.flow.MutableSharedFlow

internal class IovHasExpiredEmitter(private val flow: MutableSharedFlow<Boolean>) {

    suspend operator fun invoke(expired: Boolean) {
        flow.emit(expired)
    }

}
