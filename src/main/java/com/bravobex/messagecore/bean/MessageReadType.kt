/*
 * Holds one nullable catalog id, which defaults to null.
 */
package com.bravobex.messagecore.bean

class MessageReadType(val catalogId: String? = null)
