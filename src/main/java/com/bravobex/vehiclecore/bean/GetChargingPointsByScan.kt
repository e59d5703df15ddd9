/*
 * Charging-point data for a scanned QR code, with its connector list.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys, kotlinx serialization also applies, and every field may be
 * null.
 */
@Serializable
data class GetChargingPointsByScan (
    @SerializedName("accessCode")
    var accessCode: String?,
    @SerializedName("qrCodePayload")
    var qrCodePayload: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("connectorsVo")
    var connectorsVo: List<GWMConnector>?
):java.io.Serializable
