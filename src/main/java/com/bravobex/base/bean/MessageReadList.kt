/*
 * Wraps a nullable list of id strings, null unless one is passed.
 */
package com.bravobex.base.bean

class MessageReadList(val ids: List<String>? = null)
