/*
 * Holds one service provider entry, with JSON keys bound for Gson and kotlinx.serialization alike.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Coordinates are non-null with no default, so kotlinx decoding needs both keys present.
 */
@Serializable
data class ServiceProviderItem(
    @SerializedName("dealerAddress")
    var dealerAddress: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("distance")
    var distance: Double?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("salelatitude")
    var salelatitude: Double,
    @SerializedName("salelongitude")
    var salelongitude: Double
)
