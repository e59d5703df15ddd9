/*
 * Describes one car list entry by three strings, mapped by Gson field names, kotlinx serialization
 * and java.io.Serializable alike.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CarInfoListBean(
    @SerializedName("title") var title: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("sort") var sort: String = "",
) : java.io.Serializable
