/*
 * Event carrying a target tab, a clearTop flag and an optional extra URL, with companion constants
 * for the tab values.
 */
package com.bravobex.base.event

class ToHomeEvent(val tab: String?, val clearTop: Boolean = false ,val extraUrl: String? = null) {
    companion object {
        const val ACCOUNT = "ACCOUNT"
        const val HOME = "HOME"
        const val POINT_MALL = "POINT_MALL"
        const val VEHICLE = "VEHICLE"
        const val MALL = "MALL"
        const val MESSAGE = "MESSAGE"

    }
}
