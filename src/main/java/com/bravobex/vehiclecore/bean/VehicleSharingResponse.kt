/*
 * Holds one vehicle-sharing authorization record: the account, the start and closing times, the
 * status, the VIN, and the shared user's profile, all as nullable strings. Gson reads and writes
 * the JSON keys named in SerializedName, and kotlinx.serialization can encode the same class.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an empty or partially decoded instance leaves any
 * missing field null.
 */
@Serializable
data class VehicleSharingResponse(
    @SerializedName("account") var account: String? = null,
    @SerializedName("authorizationId") var authorizationId: String? = null,
    @SerializedName("closingTime") var closingTime: String? = null,
    @SerializedName("startTime") var startTime: String? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("authStatus") var authStatus: String? = null,
    @SerializedName("vin") var vin: String? = null,
    @SerializedName("avatarId") var avatarId: String? = null,
    @SerializedName("avatarMd5") var avatarMd5: String? = null,
    @SerializedName("avatarUrl") var avatarUrl: String? = null,
    @SerializedName("countryCode") var countryCode: String? = null,
    @SerializedName("nickname") var nickname: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("roleType") var roleType: String? = null,
    @SerializedName("vehicleAlias") var vehicleAlias: String? = null
) : java.io.Serializable
