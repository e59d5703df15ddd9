/*
 * Serializable value with four required, non-null strings and no defaults.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class SignAgreementBean(
    val protocolType: String,
    val vehicleId: String,
    val country: String,
    val gwId: String
) : Serializable
