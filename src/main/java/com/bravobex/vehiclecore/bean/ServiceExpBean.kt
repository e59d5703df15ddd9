/*
 * Gson-mapped, serializable record of one service's code, status, end value and names; every field
 * is nullable and defaults to null, so absent JSON keys stay null.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceExpBean(

    @SerializedName("serviceDesc")
    var serviceDesc: String? = null,
    @SerializedName("serviceCode")
    var serviceCode: String? = null,
    @SerializedName("serviceStatus")
    var serviceStatus: String? = null,
    @SerializedName("serviceEnd")
    var serviceEnd: String? = null,

    @SerializedName("serviceDisplayName")
    var serviceDisplayName: String? = null,
    @SerializedName("serviceName")
    var serviceName: String? = null
):Serializable{}
