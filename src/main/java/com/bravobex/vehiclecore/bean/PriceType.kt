/*
 * Models a time, price and unit triple as nullable, reassignable strings.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both Gson and kotlinx.serialization can map this class, and each SerializedName key equals its
 * property name.
 */
@kotlinx.serialization.Serializable
data class PriceType (
    @SerializedName("time")
    var time: String?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("unit")
    var unit: String?
) : Serializable
