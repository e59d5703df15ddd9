/*
 * Holds one charging connector's details as a plain data holder that Gson, kotlinx.serialization
 * and Java serialization can all read and write.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is a nullable String, even numeric-looking ones such as powerRating and pricePerKwh,
 * so callers must parse them and handle null. Each SerializedName key equals its property name, so
 * Gson and kotlinx.serialization use the same JSON keys.
 */
@Serializable
data class EGATConnector(
    @SerializedName("chargeHeadCode") var chargeHeadCode: String?,
    @SerializedName("chargeHeadId") var chargeHeadId: String?,
    @SerializedName("chargeHeadName") var chargeHeadName: String?,
    @SerializedName("connectorType") var connectorType: String?,
    @SerializedName("connectorTypeId") var connectorTypeId: String?,
    @SerializedName("lastUpdate") var lastUpdate: String?,
    @SerializedName("powerRating") var powerRating: String?,
    @SerializedName("pricePerKwh") var pricePerKwh: String?,
    @SerializedName("reservable") var reservable: String?,
    @SerializedName("status") var status: String?
):java.io.Serializable
