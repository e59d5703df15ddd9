/*
 * Wraps a single favorite id as a serializable object; the id may be null.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class MapFavoriteDeleteDto(
    val id: String?,
) : Serializable
