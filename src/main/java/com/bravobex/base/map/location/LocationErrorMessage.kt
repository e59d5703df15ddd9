/*
 * Pairs a source tag with an error text for failure callbacks.
 */
package com.bravobex.base.map.location

data class LocationErrorMessage(val tag: String, val message: String) {
    override fun toString(): String {
        return "LocationErrorMessage(tag='$tag', message='$message')"
    }
}
