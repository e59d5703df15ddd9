/*
 * Gson data naming a user and the user to block.
 */
package com.bravobex.recommend.dto

import com.google.gson.annotations.SerializedName

/**
 * All three fields are required, unlike the nullable fields of the other request types.
 */
data class BlockUserDto(
    @SerializedName("username")
    val username: String,
    @SerializedName("blockedGwid")
    val blockedGwid: String,
    @SerializedName("blockedUsername")
    val blockedUsername: String
)
