/*
 * Holds the result of a remote command, with Gson keys fixed by SerializedName so that renaming a
 * property keeps the same JSON, and markers for both kotlinx and Java serialization.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class RemoteBean : java.io.Serializable {

    @SerializedName("remoteType")
    var remoteType: String? = ""

    @SerializedName("commandType")
    var commandType: String? = ""

    @SerializedName("resultCode")
    var resultCode: String? = ""

    @SerializedName("resultMsg")
    var resultMsg: String? = ""

    /**
     * Starts null, unlike the string fields, which default to empty.
     */
    @SerializedName("resultTime")
    var resultTime: Long? = null
}
