/*
 * Serializable nullable integer per window, skylight and shade screen; any field left out stays
 * null.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class Window(
    val leftFront:Int?=null,
    val leftBack:Int?=null,
    val rightFront:Int?=null,
    val rightBack:Int?=null,
    val skyLight:Int?=null,
    val shadeScreen:Int?=null
):Serializable
