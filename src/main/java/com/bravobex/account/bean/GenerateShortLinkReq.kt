/*
 * Request body carrying a link to shorten, with originLinkType defaulting to 8 when omitted.
 */
package com.bravobex.account.bean

data class GenerateShortLinkReq(
    val originLink: String,
    val originLinkType: Int = 8,
)
