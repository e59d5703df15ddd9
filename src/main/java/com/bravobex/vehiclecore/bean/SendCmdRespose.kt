/*
 * Carries the seqNo returned for a command, mapped by Gson's SerializedName and serializable
 * through both kotlinx.serialization and java.io.Serializable.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SendCmdRespose(
    @SerializedName("seqNo")
    var seqNo: String? = ""
):java.io.Serializable
