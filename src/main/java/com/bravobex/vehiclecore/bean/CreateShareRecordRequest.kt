/*
 * Immutable Serializable holder of share-record request fields, each defaulted so callers can set
 * only the fields they need.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * vehicleId defaults to 0 rather than null, and validCodeMode is non-null with a default of 1.
 */
data class CreateShareRecordRequest (
    val account : String ?= null,
    val closingTime : String ?= null,
    val code : String ?= null,
    val comment : String ?= null,
    val ownerGwId : String ?= null,
    val startTime : String ?= null,
    val vehicleId : Long ?= 0,
    val vin : String ?= null,
    val accountType: String?=null,
    val countryCode: String?=null,
    val validCodeMode: Int = 1
) : Serializable
