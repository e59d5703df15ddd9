/*
 * One coded reading of a vehicle status snapshot: the signal code, its value as text and, for
 * measured values, its unit.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class CarStatusItem : java.io.Serializable {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("unit")
    var unit: String? = null

    override fun toString(): String {
        return "CarStatusItem(code=$code, value=$value, unit=$unit)"
    }
}
