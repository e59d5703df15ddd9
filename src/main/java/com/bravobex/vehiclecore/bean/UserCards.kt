/*
 * Holds one stored card for a user, readable by both Gson and kotlinx serialization.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an empty card can be built.
 */
@Serializable
data class UserCards(
    @SerializedName("cardNum") var cardNum: String? = null,
    @SerializedName("cardToken") var cardToken: String? = null,
    @SerializedName("gwmId") var gwmId: String? = null,
    @SerializedName("checked") var checked: Boolean = false,
    @SerializedName("cardId") var cardId: String? = null
): java.io.Serializable
