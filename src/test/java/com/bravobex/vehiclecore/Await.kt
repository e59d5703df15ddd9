package com.bravobex.vehiclecore

import org.robolectric.shadows.ShadowLooper

/** Waits until [condition] holds, running the main looper's posted work meanwhile (LiveData posts, viewModelScope). */
internal fun await(timeoutMillis: Long = 60000, pollMillis: Long = 200, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(pollMillis)
    }
}
