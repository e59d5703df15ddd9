/*
 * Holds a Tbox record whose fields map through Gson names, kotlinx.serialization and Java
 * serialization, and every field has a default.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Tbox(
    @SerializedName("imsi")
    var imsi:String?="",
    @SerializedName("status")
    var status:Int=0,
    @SerializedName("isRepeat")
    var isRepeat:Boolean =false
) : java.io.Serializable{

    /**
     * Returns true only when status is exactly 3, so the default of 0 gives false.
     */
    fun isDeepSleep():Boolean{
        return status==3
    }
}
