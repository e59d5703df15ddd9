/*
 * Holds an optional list of id strings, null by default.
 */
package com.bravobex.messagecore.bean

class MessageReadList(val ids: List<String>? = null)
