/*
 * Gson-mapped body holding a blocked user's gwid and username beside a separate username field.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

data class RemoveBlockUserDto(
    @SerializedName("blockedGwid")
    val blockedGwid: String,
    @SerializedName("blockedUsername")
    val blockedUsername: String,
    @SerializedName("username")
    val username: String
)
