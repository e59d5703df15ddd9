/*
 * Holds a name and value pair for a charge station operator; either may be null.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ChargeStationOperatorItem(
    @SerializedName("name")
    var name: String?,
    @SerializedName("value")
    var value: String?
)
