/*
 * Immutable Serializable holder of four nullable string fields, each defaulting to null.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class Defrost (
    val switchOrder: String? = null,
    val operationTime: String? = null,
    val defrostFront: String? = null,
    val defrostBack: String? = null
) : Serializable
