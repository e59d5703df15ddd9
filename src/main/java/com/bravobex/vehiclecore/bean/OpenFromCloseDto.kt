/*
 * Holds two integer values, avoidClose and time, as a Serializable data class.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class OpenFromCloseDto(
    val avoidClose: Int,
    val time: Int,
) : Serializable
