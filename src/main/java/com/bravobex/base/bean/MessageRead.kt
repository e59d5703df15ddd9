/*
 * Wraps a single nullable id that defaults to an empty string.
 */
package com.bravobex.base.bean

class MessageRead(val id: String? = "")
