/*
 * Wraps one optional version string, mapped by Gson to the key version.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class Version(
    @SerializedName("version")
    val version: String? = null,

)
