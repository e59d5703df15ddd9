/*
 * Image entry whose imageBusinessType, imageUrl and rs all default to null.
 */
package com.bravobex.account.bean

data class InviteImage(
    val imageBusinessType: Int? = null,
    val imageUrl: String? = null,
    val rs: String? = null
)
