/*
 * Carries optional profile edits; every field defaults to null, and signature cannot change after
 * construction.
 */
package com.bravobex.account.bean

import java.io.Serializable

data class UpdateUserInfoDto(
    var nick: String? = null,
    var gender: Int? = null,
    var birthday: String? = null,
    val signature: String? = null
) : Serializable
