/*
 * Response holding a nullable linkInfo string, which callers must null-check before use.
 */
package com.bravobex.account.bean

data class InviteQRCodeRes(
    val linkInfo: String?
)
