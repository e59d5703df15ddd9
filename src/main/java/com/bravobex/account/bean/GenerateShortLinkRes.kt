/*
 * Response holding shortLink, which stays null when the field is absent.
 */
package com.bravobex.account.bean

data class GenerateShortLinkRes(
    val shortLink: String? = null
)
