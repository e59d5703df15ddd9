/*
 * Agreement check result: whether an update is needed, false by default.
 */
package com.bravobex.vehiclecore.bean

data class ServiceProtocolsBean(
    val isNeedToUpdate:Boolean  = false,
    val userAgreementVersion:String? = null
)
