/*
 * Data class event holding a code and message for an invalid token.
 */
package com.bravobex.base.event

data class TokenInvalidEvent(val code: String, val message: String)
