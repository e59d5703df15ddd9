/*
 * Maps account identifiers and a verification status from JSON keys of the same names, all
 * nullable and null by default.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName

data class WFAccountBean(
    @SerializedName("gwId")
    var gwId: String? = null,
    @SerializedName("vfId")
    var vfId: String? = null,
    @SerializedName("vfStatus")
    var vfStatus: String? = null,
    @SerializedName("vin")
    var vin: String? = null,
) {
    /**
     * Anything except the exact string "1", including a null status, counts as not certified.
     */
    fun isNotCertified(): Boolean = vfStatus != "1"
}
