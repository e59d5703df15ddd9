/*
 * Calls DialogExtension.showIOVExpiredDialog on the main dispatcher for each true emission, and
 * does nothing for false.
 */
package com.bravobex.vehicle.helper

import com.bravobex.vehicle.ui.dialog.DialogExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

val ServiceExpiredCollector = object : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The switch comes before the check, so false values also move to the main dispatcher.
        withContext(Dispatchers.Main) {
            if (value == true) {
                DialogExtension.showIOVExpiredDialog()
            }
        }
    }
}
