/*
 * A single callback for results, where the location may be null and an error message can come with
 * it.
 */
package com.bravobex.base.map.location

import android.location.Location

interface LocationListener {
    fun onUpdateLocation(location: Location?, message: LocationErrorMessage? = null)
}
