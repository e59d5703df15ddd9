/*
 * Interprets the invite-login switch string.
 */
package com.bravobex.base.bean

data class Config(
    var invite_login_enabled: String? = null,
) {

    /**
     * Any non-null value counts as valid, even an unknown string.
     */
    fun isValid(): Boolean {
        return invite_login_enabled != null
    }

    /**
     * Null-safe: a null or "close" value yields false.
     */
    fun isInviteLoginOpen(): Boolean {
        return INVITE_LOGIN_ENABLE_OPEN == invite_login_enabled
    }

    companion object {
        const val INVITE_LOGIN_ENABLE_OPEN = "open"
        const val INVITE_LOGIN_ENABLE_CLOSE = "close"
    }
}
