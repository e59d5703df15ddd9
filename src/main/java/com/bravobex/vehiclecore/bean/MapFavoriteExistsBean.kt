/*
 * Holds a uid, an Int id and a flag; all default to null.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class MapFavoriteExistsBean(
    var uid: String? = null,
    var id: Int? = null,
    val flag: Boolean? = null,
) : Serializable
