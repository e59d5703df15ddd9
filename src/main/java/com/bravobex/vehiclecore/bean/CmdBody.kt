/*
 * Holds one vehicle command's payload: every section defaults to null, so a caller sets only the
 * sections its command needs.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * Java serialization of a CmdBody succeeds only if each non-null nested section is itself
 * Serializable.
 */
data class CmdBody(
    val switchOrder: String?=null,
    val operationTime: String?=null,
    val charging: Charging? = null,
    val search: Search? = null,
    val window: Window? = null,
    val seat: Seat? = null,
    val defrost: Defrost? = null,
    val airConditioner: AirConditioner? = null,
    val light: Light? = null,
    val idleCharging : String? = null,
    val refrigerator : Refrigerator? = null,
    val sunshade : Sunshade? = null,
    val activation : Activation? = null,
    val airSuspension: AirSuspension? = null,
    val soc:SocSetLimit? = null
) : Serializable
