/*
 * Holds a data size, defaulting to 500, and an optional client max id.
 */
package com.bravobex.messagecore.bean

class MessageReq(val dataSize: Int = 500, val msgClientMaxId: String? = null)
