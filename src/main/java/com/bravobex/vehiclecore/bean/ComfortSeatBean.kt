/*
 * Holds one comfort-seat state: an Int for each of six seat positions across three rows, plus mode
 * and time strings. Gson, kotlinx.serialization and Java serialization can all carry it.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ComfortSeatBean(
    @SerializedName("leftFront")
    var leftFront: Int? = 0,

    @SerializedName("rightBack")
    var rightBack: Int? = 0,

    @SerializedName("rightFront")
    var rightFront: Int? = 0,

    @SerializedName("leftBack")
    var leftBack: Int? = 0,

    @SerializedName("leftThirdRow")
    var leftThirdRow: Int? = 0,

    @SerializedName("rightThirdRow")
    var rightThirdRow: Int? = 0,

    @SerializedName("operationMode")
    var operationMode: String? = null,

    @SerializedName("operationTime")
    var operationTime: String? = null,
) : java.io.Serializable {
    /**
     * The mode codes are strings, so compare them to operationMode with string equality. Seats
     * left unset default to 0, not null.
     */
    companion object {
        const val HEAT_MODE = "1"
        const val VENTILATION_MODE = "2"
    }
}
