/*
 * Holds Gson-mapped access and refresh tokens that can be passed around as Serializable.
 */
package com.bravobex.base.configure.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TokenBean(
        @SerializedName("accessToken")
        var accessToken: String? = "",
        @SerializedName("refreshToken")
        var refreshToken: String? = "",
) : Serializable {
    /**
     * Invalid only when both tokens are null or empty; a single non-empty token keeps it valid.
     */
    fun isTokenInvalid() = accessToken.isNullOrEmpty() && refreshToken.isNullOrEmpty()
}
