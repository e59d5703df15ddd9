/*
 * Holds one connector record as nullable strings that Gson can read through the SerializedName
 * keys and kotlinx.serialization through the property names, and that can also be passed as
 * java.io.Serializable.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GWMConnector(
    @SerializedName("connectorId")
    var connectorId: String?,
    @SerializedName("serialId")
    var serialId:String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("serialNumber")
    var serialNumber: String?,
    @SerializedName("accessCode")
    var accessCode: String?,
    @SerializedName("currentType")
    var currentType: String?
): java.io.Serializable{

    /**
     * Known status values; status is a plain nullable String, so other values or null are not
     * rejected.
     */
    companion object{
        const val CHARGING = "CHARGING"
        const val AVAILABLE = "AVAILABLE"
        const val MAINTENANCE = "MAINTENANCE"
    }
}
