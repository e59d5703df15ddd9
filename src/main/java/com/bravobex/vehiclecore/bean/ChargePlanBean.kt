/*
 * Wraps the nullable chargePlanList JSON array as a list of ChargePlanItem.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ChargePlanBean(
    @SerializedName("chargePlanList")
    var chargePlanList: List<ChargePlanItem>?
)
